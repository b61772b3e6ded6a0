/*
 * Outer XML root: strict false lets unknown elements through, and getSubscriptions returns null
 * when no GETSUBSCRIPTIONS child is present.
 */
package com.jaltetix.data.magazinedata.subscriptiondata;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name ="Response", strict = false)
public class Response {

    @Element(name = "GETSUBSCRIPTIONS",required = false)
    private GetSubscriptions subscriptions;

    public GetSubscriptions getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(GetSubscriptions subscriptions) {
        this.subscriptions = subscriptions;
    }


}
