/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.prinolix.heartbeat.res.bean;

public abstract class BaseBean {
}
