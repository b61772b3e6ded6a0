/*
 * Gson maps the answer's "status" string and its "data" array of Subscription onto these fields.
 */
package com.jaltetix.manager.apiconnectionmanager.models;

import com.jaltetix.models.jcsip.Subscription;

import java.util.List;

/**
 * The user's subscriptions in "data".
 */
public class ResponseSubscriptions {
    public String status;
    public List<Subscription> data;
}
