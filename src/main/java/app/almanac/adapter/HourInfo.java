package app.almanac.adapter;

/**
 * Declares no methods and serves only as a type.
 */
public interface HourInfo {
}
