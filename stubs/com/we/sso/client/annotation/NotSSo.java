/*
 * Stand-in for the SSO client's marker annotation, which cannot be had here. It only marks a
 * controller or method as open; this service runs without an SSO client, so nothing reads it.
 */
package com.we.sso.client.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface NotSSo {
}
