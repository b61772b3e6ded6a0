package com.jaltetix;

/**
 * Empty class that makes data binding run for this module so the BR class gets generated.
 */
public class DataBindingTriggerClass {
}
