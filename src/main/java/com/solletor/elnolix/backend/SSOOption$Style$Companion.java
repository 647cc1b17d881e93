package com.solletor.elnolix.backend;

import H5.f_2;

import app.api.SsoMode;

import kotlinx.serialization.KSerializer;

/**
 * Delegates to the serializer held in SsoMode.cachedSerializer.
 */
public final class SSOOption$Style$Companion {
	public final KSerializer serializer() {
		return (KSerializer)((f_2) SsoMode.cachedSerializer).getValue();
	}
}
