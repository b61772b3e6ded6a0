/*
 * Checks that JwtUtils accepts a signed token only before its expiry, rejects text that is not a
 * token, and that wrap puts the given id in the account_ID claim of a token that verifies with
 * JWT_SIGNING_KEY.
 */
package com.jaltetix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.jsonwebtoken.Jwts;

import org.junit.Test;

import java.util.Date;

public class JwtUtilsTest
{
    private static String token(long expiresInMillis)
    {
        // A negative offset gives a token whose expiry has already passed.
        return Jwts.builder().setExpiration(new Date(System.currentTimeMillis() + expiresInMillis))
                .signWith(JwtUtils.JWT_SIGNATURE_ALGORITHM, "secret".getBytes()).compact();
    }

    @Test
    public void tokenIsValidOnlyBeforeItsExpiry()
    {
        assertTrue(JwtUtils.isValidJWT(token(60_000)));
        assertFalse(JwtUtils.isValidJWT(token(-60_000)));
        assertFalse(JwtUtils.isValidJWT("not a token"));
    }

    @Test
    public void guestTokenCarriesItsAccountId()
    {
        String jwt = JwtUtils.wrap("42");
        String accountId = Jwts.parser().setSigningKey(JwtUtils.JWT_SIGNING_KEY.getBytes())
                .parseClaimsJws(jwt).getBody().get("account_ID", String.class);
        assertEquals("42", accountId);
    }
}
