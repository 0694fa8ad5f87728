package com.zenrezo.asman.object;

/**
 * The server's answer to a token request, e.g. {"data":{"token":"abc"}}. The token comes without
 * the "Bearer " prefix.
 */
public class TokenValue {

    private TokenData data;

    public TokenData getData() {
        return data;
    }

    public static class TokenData {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
