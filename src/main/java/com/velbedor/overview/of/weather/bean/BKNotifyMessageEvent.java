/*
 * Declares no fields or methods, so instances differ only by their type.
 */
package com.velbedor.overview.of.weather.bean;

public  class BKNotifyMessageEvent {
}
