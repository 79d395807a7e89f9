package com.ellazo.doctor.permission;

/**
 * Permission check result.
 */
enum Permissions {
    /**
     * The three possible outcomes of a permission check.
     */
    GRANTED, DENIED, NOT_FOUND
}
