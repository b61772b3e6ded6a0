/*
 * Maps an XML envelope with an optional Response element, which holds an optional RestorePurchase
 * text value. A single getter returns that value, or null when either element is missing.
 */
package com.jaltetix.data.inapppurchase;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "envelope", strict = false)
public class RestorePurchase {

    @Element(name = "Response", required = false)
    private Response response;

    @Root(strict = false)
    @Element(name = "Response")
    public static class Response {
        @Element(name = "RestorePurchase", required = false)
        private String mRestorePurchase;

        public String getRestorePurchase() {
            return mRestorePurchase;
        }
    }

    /**
     * Returns null when the envelope has no Response element, instead of throwing.
     */
    public String getRestorePurchase() {
        return response != null ? response.getRestorePurchase() : null;
    }
}
