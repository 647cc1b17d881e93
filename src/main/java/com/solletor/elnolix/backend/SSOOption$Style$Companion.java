/*
 * Returns the serializer for SsoMode by reading the Lazy stored in SsoMode.cachedSerializer, so
 * the serializer is created once on first use.
 */
package com.solletor.elnolix.backend;

import kotlin.Lazy;

import app.api.SsoMode;

import kotlinx.serialization.KSerializer;

public final class SSOOption$Style$Companion {
	public final KSerializer serializer() {
		return (KSerializer)((Lazy) SsoMode.cachedSerializer).getValue();
	}
}
