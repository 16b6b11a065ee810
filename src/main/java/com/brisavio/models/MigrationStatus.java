/*
 * Four migration states, declared in lower case, so name() returns text such as pending.
 */
package com.brisavio.models;

public enum MigrationStatus {
    pending,
    started,
    finished,
    failed
}
