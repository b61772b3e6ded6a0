/*
 * Builds and reads JWTs with the jjwt library. wrap signs a token that carries one account claim
 * using HS256. isValidJWT reads a token's claims through parseJwsPayload and accepts it only while
 * its expiration lies in the future. Every member is static, and the class cannot be instantiated.
 */
package com.jaltetix.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Header;
import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

public class JwtUtils {

    private static final String HEADER_TYP = "typ";
    private static final String HEADER_TYP_VALUE = "JWT";
    private static final String HEADER_ALG = "alg";
    public static final SignatureAlgorithm JWT_SIGNATURE_ALGORITHM = SignatureAlgorithm.HS256;
    private static final String HEADER_ALG_VALUE = JWT_SIGNATURE_ALGORITHM.getValue();
    public static final String JWT_SIGNING_KEY = "JWT_SIGNING_KEY_PLACEHOLDER";
    private static final String CLAIM_ACCOUNT_ID = "account_ID";

    private JwtUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new RuntimeException("Unable to instantiate " + JwtUtils.class.getSimpleName());
    }

    public static String wrap(String items) {
        return Jwts.builder()
                .setHeaderParam(HEADER_TYP, HEADER_TYP_VALUE)
                .setHeaderParam(HEADER_ALG, HEADER_ALG_VALUE)
                .claim(CLAIM_ACCOUNT_ID, items)
                .signWith(JWT_SIGNATURE_ALGORITHM, JWT_SIGNING_KEY.getBytes())
                .compact();
    }

    public static boolean isValidJWT(String jwt) {
        boolean isValid = false;
        try {
            Claims body = parseJwsPayload(jwt).getBody();
            // A missing expiration, a malformed token or any parse error lands in the catch, so
            // the result stays false.
            isValid = new Date().before(body.getExpiration());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isValid;
    }

    public static Jwt<Header, Claims> parseJwsPayload(String jwt) {
        // Keeps the header, the payload and the last dot but drops the signature, so
        // parseClaimsJwt reads the string as an unsigned token; a string with no dot becomes empty
        // and fails to parse.
        final String UNSIGNED = jwt.substring(0, jwt.lastIndexOf('.') + 1);
        return Jwts.parser().parseClaimsJwt(UNSIGNED);
    }

}
