/*
 * Carries one windowEnable flag, with data-class equality, copy and toString.
 */
package com.velbedor.overview.of.weather.bean

data class IpRegion(val windowEnable: Boolean)
