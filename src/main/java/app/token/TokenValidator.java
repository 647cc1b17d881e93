/*
 * Checks a TokenRecord's issue time plus lifetime against the clock, and keeps a regex for the
 * token's text format.
 */
package app.token;

import android.text.TextUtils;

import app.storage.TokenStore;

import app.auth.TokenRecord;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator
{
	/**
	 * The whole input must be A followed by exactly 38 word characters or hyphens.
	 */
	public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
	public final TokenStore tokenStore;
	public static TokenValidator INSTANCE;
	public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1L);

	public TokenValidator(TokenStore tokenStore)
	{
		this.tokenStore = tokenStore;
	}

	// True when the token is missing or expires within REFRESH_WINDOW_SECONDS.
	public final boolean isFresh(TokenRecord token)
	{
		if(TextUtils.isEmpty(token.token))
		{
			return true;
		}
		else
		{
			// Example: issuedAt 1000 and expiresIn 7200 give 8200; with now at 5000 seconds the
			// limit is 8600, so it returns true.
			long expiresAt = token.issuedAt + token.expiresIn;
			TimeUnit unit = TimeUnit.MILLISECONDS;
			long timestamp = unit.toSeconds(System.currentTimeMillis());
			return expiresAt < timestamp + REFRESH_WINDOW_SECONDS;
		}
	}
}
