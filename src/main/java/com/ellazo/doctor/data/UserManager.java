/*
 * Declares no fields or methods, so an instance carries no state of its own.
 */
package com.ellazo.doctor.data;

public class UserManager {

}
