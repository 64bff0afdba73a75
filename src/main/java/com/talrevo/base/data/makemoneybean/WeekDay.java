/*
 * Maps the days of the week to the numbers 1 (MON) through 7 (SUN), read through getDay.
 */
package com.talrevo.base.data.makemoneybean;

import java.util.Objects;

public enum WeekDay {
	MON(1),TUES(2),WED(3),THURS(4),FRI(5),SATE(6),SUN(7);
	WeekDay(Integer day){
		this.day=day;
	}
	private final Integer day;
	public final int getDay() {
		return Objects.requireNonNull(day);
	}
}
