/*
 * Single-method callback that is invoked for a billing action.
 */
package com.jaltetix.manager

interface OnBillingAction {
    fun onAction()
}
