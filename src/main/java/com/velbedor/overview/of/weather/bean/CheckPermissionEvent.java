/*
 * Carries no data; its type alone is the signal it sends.
 */
package com.velbedor.overview.of.weather.bean;

public final class CheckPermissionEvent {
}
