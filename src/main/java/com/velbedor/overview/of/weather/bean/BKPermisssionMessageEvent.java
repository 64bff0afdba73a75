/*
 * Empty class; only its type distinguishes it from other event objects.
 */
package com.velbedor.overview.of.weather.bean;

public class BKPermisssionMessageEvent {
}
