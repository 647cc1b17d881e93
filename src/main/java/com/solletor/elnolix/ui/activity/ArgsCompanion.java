/*
 * Empty holder whose single instance backs ActivityFragmentArgs.Companion.
 */
package com.solletor.elnolix.ui.activity;

public final class ArgsCompanion {
}
