/*
 * Empty holder referenced as MessageReplyFragmentArgs.Companion; it declares no members.
 */
package com.solletor.elnolix.ui.messages.reply;

public final class MessageReplyArgsCompanion {
}
