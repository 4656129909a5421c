/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.prilavan.doctor.entity;

public class BaseEntity {
}
