/*
 * Single-method callback, used as a lambda target, that receives a push registration token string.
 */
package com.jaltetix.notifications;

interface Function {
    void apply(String token);
}
