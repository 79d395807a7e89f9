/*
 * An empty type that declares no fields, constructors or methods of its own.
 */
package com.ellazo.doctor.data;

public class ReplyEvent {
}
