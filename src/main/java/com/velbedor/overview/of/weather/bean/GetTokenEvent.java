/*
 * Carries no data; the type alone is the signal. It is not final, so it can be subclassed.
 */
package com.velbedor.overview.of.weather.bean;

public class GetTokenEvent {
}
