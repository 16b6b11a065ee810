package com.syrira.realage.models;

/**
 * Body the health-profile delete endpoints answer with.
 */
public class Error {
}
