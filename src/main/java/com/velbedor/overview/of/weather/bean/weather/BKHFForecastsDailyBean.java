/*
 * Holds a daily forecast result as a tree of plain mutable objects: the outer holder carries one
 * headline and a list of per-day entries, and each entry nests temperature ranges, degree-day
 * totals, air and pollen readings, separate day and night halves, and sun and moon times. Nothing
 * is computed or checked: every method stores or returns one field as it stands. A filler builds
 * the tree through the setters and readers walk it through the getters. Object fields stay null
 * until set and primitive fields read 0 or false, so each step of a read path needs a null check.
 * No call order is required.
 */
package com.velbedor.overview.of.weather.bean.weather;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree and the only class here not declared Serializable, so ObjectOutputStream can
 * write a HeadlineBean or DailyForecastsBean on its own but throws NotSerializableException for
 * this holder. The class and its accessors are final, so nothing can subclass or override them.
 */
public final class BKHFForecastsDailyBean {
    /**
     * Null until setHeadline runs. The field name starts with a capital letter, so a binder that
     * reads fields directly sees "Headline", while one that goes through the accessors sees the
     * property "headline".
     */
    private HeadlineBean Headline;
    /**
     * The list is kept by reference, with no copy and no null or empty check. An empty list means
     * no days were stored and null means the field was never set; order is whatever the filler
     * supplied.
     */
    private List<DailyForecastsBean> DailyForecasts;

    public final HeadlineBean getHeadline() {
        return Headline;
    }

    public final void setHeadline(HeadlineBean headline) {
        Headline = headline;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * holder. Callers that iterate must handle null first.
     */
    public final List<DailyForecastsBean> getDailyForecasts() {
        return DailyForecasts;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here.
     * Passing null clears the field.
     */
    public final void setDailyForecasts(List<DailyForecastsBean> dailyForecasts) {
        DailyForecasts = dailyForecasts;
    }

    /**
     * Headline for the whole result. Being static, it holds no reference to an outer holder and
     * can be built or serialized alone. No serialVersionUID is declared, so the JVM derives one
     * from the class shape; adding, removing or retyping a field changes it, and headlines
     * serialized earlier then fail to read back.
     */
    public static final class HeadlineBean implements Serializable {
        /**
         * Free text, stored as set, with no check against a fixed set of values.
         */
        private String Category;
        /**
         * Raw text that is never parsed. Nothing ties it to EffectiveEpochDate, so the two can
         * disagree when set separately.
         */
        private String EffectiveDate;
        /**
         * An int holds at most 2147483647, so a larger number can't be stored here. When nothing
         * is set it reads 0, the same as a stored zero.
         */
        private int EffectiveEpochDate;
        /**
         * Plain int with no range check. Because 0 is both the default and a storable value, this
         * field can't signal that no severity was supplied.
         */
        private int Severity;
        private String Text;
        /**
         * Declared as Object, so it holds whatever type the filler supplies, or null. Readers must
         * check the runtime type before casting, and for serialization the held value must itself
         * be Serializable or writing the headline fails.
         */
        private Object EndDate;
        /**
         * Also Object rather than int like EffectiveEpochDate, so it can stay null where an int
         * field would read 0.
         */
        private Object EndEpochDate;
        /**
         * Both link fields are plain strings that are never validated or parsed here.
         */
        private String MobileLink;
        private String Link;

        public final String getCategory() {
            return Category;
        }

        public final void setCategory(String category) {
            Category = category;
        }

        public final String getEffectiveDate() {
            return EffectiveDate;
        }

        public final void setEffectiveDate(String effectiveDate) {
            EffectiveDate = effectiveDate;
        }

        public final int getEffectiveEpochDate() {
            return EffectiveEpochDate;
        }

        public final void setEffectiveEpochDate(int effectiveEpochDate) {
            EffectiveEpochDate = effectiveEpochDate;
        }

        public final int getSeverity() {
            return Severity;
        }

        public final void setSeverity(int severity) {
            Severity = severity;
        }

        public final String getText() {
            return Text;
        }

        public final void setText(String text) {
            Text = text;
        }

        /**
         * Returns exactly what was stored. The declared type promises nothing, so test with
         * instanceof before any cast.
         */
        public final Object getEndDate() {
            return EndDate;
        }

        public final void setEndDate(Object endDate) {
            EndDate = endDate;
        }

        public final Object getEndEpochDate() {
            return EndEpochDate;
        }

        public final void setEndEpochDate(Object endEpochDate) {
            EndEpochDate = endEpochDate;
        }

        public final String getMobileLink() {
            return MobileLink;
        }

        public final void setMobileLink(String mobileLink) {
            MobileLink = mobileLink;
        }

        public final String getLink() {
            return Link;
        }

        public final void setLink(String link) {
            Link = link;
        }
    }

    /**
     * One forecast day. The day half and the night half use separately declared helper classes
     * that match field for field, so a wind, rain or source object from one half can't be assigned
     * to the other, and shared handling has to copy Value, Unit and UnitType one at a time.
     */
    public static final class DailyForecastsBean implements Serializable {
        /**
         * Raw text, not parsed and not checked against EpochDate.
         */
        private String Date;
        /**
         * Same int range limit as the headline's epoch field, and it reads 0 when unset.
         */
        private int EpochDate;
        /**
         * The three temperature ranges share a shape (Minimum and Maximum, each with Value, Unit
         * and UnitType) but use three different type pairs. Code that reads all three needs a
         * separate path for each type.
         */
        private TemperatureBean Temperature;
        private RealFeelTemperatureBean RealFeelTemperature;
        private RealFeelTemperatureShadeBean RealFeelTemperatureShade;
        /**
         * A double that reads 0.0 both when stored as zero and when never set, so absence can't be
         * told from a real zero.
         */
        private double HoursOfSun;
        private DegreeDaySummaryBean DegreeDaySummary;
        /**
         * Each element's Value is an int, unlike the double Value of the unit-value classes
         * elsewhere here. The list is kept by reference, like the other lists.
         */
        private List<AirAndPollenBean> AirAndPollen;
        private DayBean Day;
        private NightBean Night;
        /**
         * Plain string list, stored and returned by reference with no copy.
         */
        private List<String> Sources;
        private String MobileLink;
        private String Link;
        /**
         * Sun and Moon are separate types with overlapping fields; MoonBean adds two fields that
         * SunBean lacks.
         */
        private SunBean Sun;
        private MoonBean Moon;

        public final String getDate() {
            return Date;
        }

        public final void setDate(String date) {
            Date = date;
        }

        public final int getEpochDate() {
            return EpochDate;
        }

        public final void setEpochDate(int epochDate) {
            EpochDate = epochDate;
        }

        public final TemperatureBean getTemperature() {
            return Temperature;
        }

        /**
         * Stores the reference as given. The same TemperatureBean shared by two days would change
         * for both if edited.
         */
        public final void setTemperature(TemperatureBean temperature) {
            Temperature = temperature;
        }

        public final RealFeelTemperatureBean getRealFeelTemperature() {
            return RealFeelTemperature;
        }

        public final void setRealFeelTemperature(RealFeelTemperatureBean realFeelTemperature) {
            RealFeelTemperature = realFeelTemperature;
        }

        public final RealFeelTemperatureShadeBean getRealFeelTemperatureShade() {
            return RealFeelTemperatureShade;
        }

        public final void setRealFeelTemperatureShade(RealFeelTemperatureShadeBean realFeelTemperatureShade) {
            RealFeelTemperatureShade = realFeelTemperatureShade;
        }

        public final double getHoursOfSun() {
            return HoursOfSun;
        }

        public final void setHoursOfSun(double hoursOfSun) {
            HoursOfSun = hoursOfSun;
        }

        public final DegreeDaySummaryBean getDegreeDaySummary() {
            return DegreeDaySummary;
        }

        public final void setDegreeDaySummary(DegreeDaySummaryBean degreeDaySummary) {
            DegreeDaySummary = degreeDaySummary;
        }

        /**
         * The returned list is live: sorting or filtering it in place reorders this day's stored
         * readings.
         */
        public final List<AirAndPollenBean> getAirAndPollen() {
            return AirAndPollen;
        }

        public final void setAirAndPollen(List<AirAndPollenBean> airAndPollen) {
            AirAndPollen = airAndPollen;
        }

        public final DayBean getDay() {
            return Day;
        }

        public final void setDay(DayBean day) {
            Day = day;
        }

        public final NightBean getNight() {
            return Night;
        }

        public final void setNight(NightBean night) {
            Night = night;
        }

        public final List<String> getSources() {
            return Sources;
        }

        public final void setSources(List<String> sources) {
            Sources = sources;
        }

        public final String getMobileLink() {
            return MobileLink;
        }

        public final void setMobileLink(String mobileLink) {
            MobileLink = mobileLink;
        }

        public final String getLink() {
            return Link;
        }

        public final void setLink(String link) {
            Link = link;
        }

        public final SunBean getSun() {
            return Sun;
        }

        public final void setSun(SunBean sun) {
            Sun = sun;
        }

        public final MoonBean getMoon() {
            return Moon;
        }

        public final void setMoon(MoonBean moon) {
            Moon = moon;
        }

        /**
         * Pairs a minimum with a maximum. Nothing checks that Minimum's Value is at most
         * Maximum's, so a filler can store them reversed and readers get them back that way.
         */
        public static final class TemperatureBean implements Serializable {
            private MinimumBean Minimum;
            private MaximumBean Maximum;

            public final MinimumBean getMinimum() {
                return Minimum;
            }

            public final void setMinimum(MinimumBean minimum) {
                Minimum = minimum;
            }

            public final MaximumBean getMaximum() {
                return Maximum;
            }

            public final void setMaximum(MaximumBean maximum) {
                Maximum = maximum;
            }

            /**
             * Value, Unit and UnitType are independent. After setValue(20.0) with Unit never set,
             * a reader gets 20.0 and a null unit, because no setter converts or fills in the
             * others.
             */
            public static final class MinimumBean implements Serializable {
                private double Value;
                private String Unit;
                /**
                 * Unit text and this int are set separately and never cross-checked, so they can
                 * disagree. An unset UnitType reads 0.
                 */
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Same three fields as MinimumBean but a distinct type, so a method declared to take
             * MinimumBean won't accept it.
             */
            public static final class MaximumBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }
        }

        /**
         * Same layout as TemperatureBean but built from the XX-suffixed pair, so its minimum and
         * maximum can't be passed where TemperatureBean's parts are expected.
         */
        public static final class RealFeelTemperatureBean implements Serializable {
            private MinimumBeanXX Minimum;
            private MaximumBeanXX Maximum;

            public final MinimumBeanXX getMinimum() {
                return Minimum;
            }

            public final void setMinimum(MinimumBeanXX minimum) {
                Minimum = minimum;
            }

            public final MaximumBeanXX getMaximum() {
                return Maximum;
            }

            public final void setMaximum(MaximumBeanXX maximum) {
                Maximum = maximum;
            }

            /**
             * Field-for-field twin of TemperatureBean's MinimumBean. Moving a reading between them
             * means copying Value, Unit and UnitType by hand.
             */
            public static final class MinimumBeanXX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Twin of MaximumBean under another name. An unset Value reads 0.0 and an unset Unit
             * reads null, as in every unit-value class here.
             */
            public static final class MaximumBeanXX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }
        }

        /**
         * Third range holder, using the single-X pair. Mixing up the X and XX suffixes here is a
         * compile error rather than a silent swap.
         */
        public static final class RealFeelTemperatureShadeBean implements Serializable {
            private MinimumBeanX Minimum;
            private MaximumBeanX Maximum;

            public final MinimumBeanX getMinimum() {
                return Minimum;
            }

            public final void setMinimum(MinimumBeanX minimum) {
                Minimum = minimum;
            }

            public final MaximumBeanX getMaximum() {
                return Maximum;
            }

            public final void setMaximum(MaximumBeanX maximum) {
                Maximum = maximum;
            }

            /**
             * Identical fields to the other minimum classes. Its Value is a double, so 20.5 is
             * stored exactly as 20.5 without rounding.
             */
            public static final class MinimumBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Maximum counterpart within the shade range, with the same independence of Value,
             * Unit and UnitType.
             */
            public static final class MaximumBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }
        }

        /**
         * Holds two independent totals. Nothing relates Cooling to Heating, and either can be null
         * when the filler leaves it out.
         */
        public static final class DegreeDaySummaryBean implements Serializable {
            private CoolingBean Cooling;
            private HeatingBean Heating;

            public final CoolingBean getCooling() {
                return Cooling;
            }

            public final void setCooling(CoolingBean cooling) {
                Cooling = cooling;
            }

            public final HeatingBean getHeating() {
                return Heating;
            }

            public final void setHeating(HeatingBean heating) {
                Heating = heating;
            }

            /**
             * Same Value, Unit and UnitType shape as the temperature parts, but a separate type.
             */
            public static final class CoolingBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Heating counterpart, again separate from CoolingBean, so the two can't be swapped by
             * assignment.
             */
            public static final class HeatingBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }
        }

        /**
         * One air or pollen entry: name and type text, an int Value, and a Category text paired
         * with an int CategoryValue. The text and number forms are stored separately and never
         * kept in step.
         */
        public static final class AirAndPollenBean implements Serializable {
            private String Name;
            /**
             * An int, not a double, so this field can't hold a fractional number.
             */
            private int Value;
            private String Category;
            /**
             * Set independently of Category. Writing only one leaves the other null or 0.
             */
            private int CategoryValue;
            private String Type;

            public final String getName() {
                return Name;
            }

            public final void setName(String name) {
                Name = name;
            }

            public final int getValue() {
                return Value;
            }

            public final void setValue(int value) {
                Value = value;
            }

            public final String getCategory() {
                return Category;
            }

            public final void setCategory(String category) {
                Category = category;
            }

            public final int getCategoryValue() {
                return CategoryValue;
            }

            public final void setCategoryValue(int categoryValue) {
                CategoryValue = categoryValue;
            }

            public final String getType() {
                return Type;
            }

            public final void setType(String type) {
                Type = type;
            }
        }

        /**
         * Daytime half of a forecast day. It has the same field list as NightBean, but every
         * nested object type is its own X-suffixed class.
         */
        public static final class DayBean implements Serializable {
            private int Icon;
            private String IconPhrase;
            /**
             * Stored apart from the probabilities and hour counts, and nothing keeps them
             * consistent. An unset flag reads false, the same as an explicit false.
             */
            private boolean HasPrecipitation;
            /**
             * The probabilities are plain ints with no clamp: any int passed in, negative or
             * large, is returned unchanged, and an unset one reads 0.
             */
            private int PrecipitationProbability;
            private int ThunderstormProbability;
            private int RainProbability;
            private int SnowProbability;
            private int IceProbability;
            /**
             * Wind and WindGust use different type pairs even though their fields match.
             */
            private WindBeanX Wind;
            private WindGustBeanX WindGust;
            private TotalLiquidBeanX TotalLiquid;
            /**
             * The hour totals are independent doubles. Nothing checks that rain, snow and ice
             * hours add up to HoursOfPrecipitation.
             */
            private double HoursOfPrecipitation;
            private double HoursOfRain;
            private double HoursOfSnow;
            private double HoursOfIce;
            /**
             * Both phrases are free text. Neither is derived from the other or from IconPhrase.
             */
            private String ShortPhrase;
            private String LongPhrase;
            private RainBeanX Rain;
            private SnowBeanX Snow;
            private IceBeanX Ice;
            /**
             * A double, while the probabilities above are ints. An unset value reads 0.0.
             */
            private double CloudCover;
            /**
             * Null until set, like every nested object field in this class.
             */
            private LocalSourceBeanX LocalSource;

            public final int getIcon() {
                return Icon;
            }

            public final void setIcon(int icon) {
                Icon = icon;
            }

            public final String getIconPhrase() {
                return IconPhrase;
            }

            public final void setIconPhrase(String iconPhrase) {
                IconPhrase = iconPhrase;
            }

            /**
             * Uses get rather than is for a boolean. Bean introspection accepts a get accessor for
             * any type, so the property is still named hasPrecipitation.
             */
            public final boolean getHasPrecipitation() {
                return HasPrecipitation;
            }

            public final void setHasPrecipitation(boolean hasPrecipitation) {
                HasPrecipitation = hasPrecipitation;
            }

            public final int getPrecipitationProbability() {
                return PrecipitationProbability;
            }

            public final void setPrecipitationProbability(int precipitationProbability) {
                PrecipitationProbability = precipitationProbability;
            }

            public final int getThunderstormProbability() {
                return ThunderstormProbability;
            }

            public final void setThunderstormProbability(int thunderstormProbability) {
                ThunderstormProbability = thunderstormProbability;
            }

            public final int getRainProbability() {
                return RainProbability;
            }

            public final void setRainProbability(int rainProbability) {
                RainProbability = rainProbability;
            }

            public final int getSnowProbability() {
                return SnowProbability;
            }

            public final void setSnowProbability(int snowProbability) {
                SnowProbability = snowProbability;
            }

            public final int getIceProbability() {
                return IceProbability;
            }

            public final void setIceProbability(int iceProbability) {
                IceProbability = iceProbability;
            }

            /**
             * Returns the stored wind object itself. Editing its speed through the result changes
             * this day.
             */
            public final WindBeanX getWind() {
                return Wind;
            }

            public final void setWind(WindBeanX wind) {
                Wind = wind;
            }

            public final WindGustBeanX getWindGust() {
                return WindGust;
            }

            public final void setWindGust(WindGustBeanX windGust) {
                WindGust = windGust;
            }

            public final TotalLiquidBeanX getTotalLiquid() {
                return TotalLiquid;
            }

            public final void setTotalLiquid(TotalLiquidBeanX totalLiquid) {
                TotalLiquid = totalLiquid;
            }

            public final double getHoursOfPrecipitation() {
                return HoursOfPrecipitation;
            }

            public final void setHoursOfPrecipitation(double hoursOfPrecipitation) {
                HoursOfPrecipitation = hoursOfPrecipitation;
            }

            public final double getHoursOfRain() {
                return HoursOfRain;
            }

            public final void setHoursOfRain(double hoursOfRain) {
                HoursOfRain = hoursOfRain;
            }

            public final double getHoursOfSnow() {
                return HoursOfSnow;
            }

            public final void setHoursOfSnow(double hoursOfSnow) {
                HoursOfSnow = hoursOfSnow;
            }

            public final double getHoursOfIce() {
                return HoursOfIce;
            }

            public final void setHoursOfIce(double hoursOfIce) {
                HoursOfIce = hoursOfIce;
            }

            public final String getShortPhrase() {
                return ShortPhrase;
            }

            public final void setShortPhrase(String shortPhrase) {
                ShortPhrase = shortPhrase;
            }

            public final String getLongPhrase() {
                return LongPhrase;
            }

            public final void setLongPhrase(String longPhrase) {
                LongPhrase = longPhrase;
            }

            public final RainBeanX getRain() {
                return Rain;
            }

            public final void setRain(RainBeanX rain) {
                Rain = rain;
            }

            public final SnowBeanX getSnow() {
                return Snow;
            }

            public final void setSnow(SnowBeanX snow) {
                Snow = snow;
            }

            public final IceBeanX getIce() {
                return Ice;
            }

            public final void setIce(IceBeanX ice) {
                Ice = ice;
            }

            public final double getCloudCover() {
                return CloudCover;
            }

            public final void setCloudCover(double cloudCover) {
                CloudCover = cloudCover;
            }

            public final LocalSourceBeanX getLocalSource() {
                return LocalSource;
            }

            public final void setLocalSource(LocalSourceBeanX localSource) {
                LocalSource = localSource;
            }

            /**
             * Groups a speed with a direction. WindGustBeanX has the same shape but uses the
             * XXX-suffixed pair.
             */
            public static final class WindBeanX implements Serializable {
                private SpeedBeanXX Speed;
                private DirectionBeanXX Direction;

                public final SpeedBeanXX getSpeed() {
                    return Speed;
                }

                public final void setSpeed(SpeedBeanXX speed) {
                    Speed = speed;
                }

                public final DirectionBeanXX getDirection() {
                    return Direction;
                }

                public final void setDirection(DirectionBeanXX direction) {
                    Direction = direction;
                }

                /**
                 * A speed reading in the common Value, Unit and UnitType form. The unit text is
                 * only stored, never used to convert Value.
                 */
                public static final class SpeedBeanXX implements Serializable {
                    private double Value;
                    private String Unit;
                    private int UnitType;

                    public final double getValue() {
                        return Value;
                    }

                    public final void setValue(double value) {
                        Value = value;
                    }

                    public final String getUnit() {
                        return Unit;
                    }

                    public final void setUnit(String unit) {
                        Unit = unit;
                    }

                    public final int getUnitType() {
                        return UnitType;
                    }

                    public final void setUnitType(int unitType) {
                        UnitType = unitType;
                    }
                }

                /**
                 * Degrees is an int with no wraparound or range check, so 370 stays 370. Localized
                 * and English are two independent strings; neither is derived from the other or
                 * from Degrees.
                 */
                public static final class DirectionBeanXX implements Serializable {
                    private int Degrees;
                    private String Localized;
                    private String English;

                    public final int getDegrees() {
                        return Degrees;
                    }

                    public final void setDegrees(int degrees) {
                        Degrees = degrees;
                    }

                    public final String getLocalized() {
                        return Localized;
                    }

                    public final void setLocalized(String localized) {
                        Localized = localized;
                    }

                    public final String getEnglish() {
                        return English;
                    }

                    public final void setEnglish(String english) {
                        English = english;
                    }
                }
            }

            /**
             * Gust wind for the day half, using the XXX-suffixed speed and direction types.
             */
            public static final class WindGustBeanX implements Serializable {
                private SpeedBeanXXX Speed;
                private DirectionBeanXXX Direction;

                public final SpeedBeanXXX getSpeed() {
                    return Speed;
                }

                public final void setSpeed(SpeedBeanXXX speed) {
                    Speed = speed;
                }

                public final DirectionBeanXXX getDirection() {
                    return Direction;
                }

                public final void setDirection(DirectionBeanXXX direction) {
                    Direction = direction;
                }

                /**
                 * Same fields as SpeedBeanXX. A gust speed can't be assigned to a wind-speed field
                 * without copying.
                 */
                public static final class SpeedBeanXXX implements Serializable {
                    private double Value;
                    private String Unit;
                    private int UnitType;

                    public final double getValue() {
                        return Value;
                    }

                    public final void setValue(double value) {
                        Value = value;
                    }

                    public final String getUnit() {
                        return Unit;
                    }

                    public final void setUnit(String unit) {
                        Unit = unit;
                    }

                    public final int getUnitType() {
                        return UnitType;
                    }

                    public final void setUnitType(int unitType) {
                        UnitType = unitType;
                    }
                }

                /**
                 * Same three fields as DirectionBeanXX, with the same lack of checks between
                 * Degrees and the two texts.
                 */
                public static final class DirectionBeanXXX implements Serializable {
                    private int Degrees;
                    private String Localized;
                    private String English;

                    public final int getDegrees() {
                        return Degrees;
                    }

                    public final void setDegrees(int degrees) {
                        Degrees = degrees;
                    }

                    public final String getLocalized() {
                        return Localized;
                    }

                    public final void setLocalized(String localized) {
                        Localized = localized;
                    }

                    public final String getEnglish() {
                        return English;
                    }

                    public final void setEnglish(String english) {
                        English = english;
                    }
                }
            }

            /**
             * A total amount held apart from the Rain, Snow and Ice amounts. Nothing checks it
             * against their sum, so 1.0 and 2.0 beside a total of 5.0 is stored as is.
             */
            public static final class TotalLiquidBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Rain amount in the unit-value form. An unset Value reads 0.0, which looks the same
             * as a stored zero.
             */
            public static final class RainBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Snow amount with its own Unit, which may differ from Rain's because no setter aligns
             * them.
             */
            public static final class SnowBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Ice amount, the last of the three separate amount classes in the day half.
             */
            public static final class IceBeanX implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Name and WeatherCode text plus an int Id. An unset Id reads 0, so 0 can't mark an
             * absent source.
             */
            public static final class LocalSourceBeanX implements Serializable {
                private String Name;
                private String WeatherCode;
                private int Id;

                public final String getName() {
                    return Name;
                }

                public final void setName(String name) {
                    Name = name;
                }

                public final String getWeatherCode() {
                    return WeatherCode;
                }

                public final void setWeatherCode(String weatherCode) {
                    WeatherCode = weatherCode;
                }

                public final int getId() {
                    return Id;
                }

                public final void setId(int id) {
                    Id = id;
                }
            }
        }

        /**
         * Night half of a forecast day. It mirrors DayBean field for field but uses the unsuffixed
         * helper types, so day and night objects are never interchangeable.
         */
        public static final class NightBean implements Serializable {
            private int Icon;
            private String IconPhrase;
            /**
             * Same rule as in the day half: the flag is independent of the probabilities and hour
             * counts, and unset reads false.
             */
            private boolean HasPrecipitation;
            private int PrecipitationProbability;
            private int ThunderstormProbability;
            private int RainProbability;
            private int SnowProbability;
            private int IceProbability;
            /**
             * Typed with the unsuffixed WindBean. A WindBeanX from the day half won't compile
             * here.
             */
            private WindBean Wind;
            private WindGustBean WindGust;
            private TotalLiquidBean TotalLiquid;
            private double HoursOfPrecipitation;
            private double HoursOfRain;
            private double HoursOfSnow;
            private double HoursOfIce;
            private String ShortPhrase;
            private String LongPhrase;
            private RainBean Rain;
            private SnowBean Snow;
            private IceBean Ice;
            private double CloudCover;
            private LocalSourceBean LocalSource;

            public final int getIcon() {
                return Icon;
            }

            public final void setIcon(int icon) {
                Icon = icon;
            }

            public final String getIconPhrase() {
                return IconPhrase;
            }

            public final void setIconPhrase(String iconPhrase) {
                IconPhrase = iconPhrase;
            }

            /**
             * Named with get for a boolean, which bean introspection still maps to the property
             * hasPrecipitation.
             */
            public final boolean getHasPrecipitation() {
                return HasPrecipitation;
            }

            public final void setHasPrecipitation(boolean hasPrecipitation) {
                HasPrecipitation = hasPrecipitation;
            }

            public final int getPrecipitationProbability() {
                return PrecipitationProbability;
            }

            public final void setPrecipitationProbability(int precipitationProbability) {
                PrecipitationProbability = precipitationProbability;
            }

            public final int getThunderstormProbability() {
                return ThunderstormProbability;
            }

            public final void setThunderstormProbability(int thunderstormProbability) {
                ThunderstormProbability = thunderstormProbability;
            }

            public final int getRainProbability() {
                return RainProbability;
            }

            public final void setRainProbability(int rainProbability) {
                RainProbability = rainProbability;
            }

            public final int getSnowProbability() {
                return SnowProbability;
            }

            public final void setSnowProbability(int snowProbability) {
                SnowProbability = snowProbability;
            }

            public final int getIceProbability() {
                return IceProbability;
            }

            public final void setIceProbability(int iceProbability) {
                IceProbability = iceProbability;
            }

            public final WindBean getWind() {
                return Wind;
            }

            public final void setWind(WindBean wind) {
                Wind = wind;
            }

            public final WindGustBean getWindGust() {
                return WindGust;
            }

            public final void setWindGust(WindGustBean windGust) {
                WindGust = windGust;
            }

            public final TotalLiquidBean getTotalLiquid() {
                return TotalLiquid;
            }

            public final void setTotalLiquid(TotalLiquidBean totalLiquid) {
                TotalLiquid = totalLiquid;
            }

            public final double getHoursOfPrecipitation() {
                return HoursOfPrecipitation;
            }

            public final void setHoursOfPrecipitation(double hoursOfPrecipitation) {
                HoursOfPrecipitation = hoursOfPrecipitation;
            }

            public final double getHoursOfRain() {
                return HoursOfRain;
            }

            public final void setHoursOfRain(double hoursOfRain) {
                HoursOfRain = hoursOfRain;
            }

            public final double getHoursOfSnow() {
                return HoursOfSnow;
            }

            public final void setHoursOfSnow(double hoursOfSnow) {
                HoursOfSnow = hoursOfSnow;
            }

            public final double getHoursOfIce() {
                return HoursOfIce;
            }

            public final void setHoursOfIce(double hoursOfIce) {
                HoursOfIce = hoursOfIce;
            }

            public final String getShortPhrase() {
                return ShortPhrase;
            }

            public final void setShortPhrase(String shortPhrase) {
                ShortPhrase = shortPhrase;
            }

            public final String getLongPhrase() {
                return LongPhrase;
            }

            public final void setLongPhrase(String longPhrase) {
                LongPhrase = longPhrase;
            }

            public final RainBean getRain() {
                return Rain;
            }

            public final void setRain(RainBean rain) {
                Rain = rain;
            }

            public final SnowBean getSnow() {
                return Snow;
            }

            public final void setSnow(SnowBean snow) {
                Snow = snow;
            }

            public final IceBean getIce() {
                return Ice;
            }

            public final void setIce(IceBean ice) {
                Ice = ice;
            }

            public final double getCloudCover() {
                return CloudCover;
            }

            public final void setCloudCover(double cloudCover) {
                CloudCover = cloudCover;
            }

            public final LocalSourceBean getLocalSource() {
                return LocalSource;
            }

            public final void setLocalSource(LocalSourceBean localSource) {
                LocalSource = localSource;
            }

            /**
             * Night wind, made of SpeedBean and DirectionBean, the unsuffixed names that the day
             * half's XX types parallel.
             */
            public static final class WindBean implements Serializable {
                private SpeedBean Speed;
                private DirectionBean Direction;

                public final SpeedBean getSpeed() {
                    return Speed;
                }

                public final void setSpeed(SpeedBean speed) {
                    Speed = speed;
                }

                public final DirectionBean getDirection() {
                    return Direction;
                }

                public final void setDirection(DirectionBean direction) {
                    Direction = direction;
                }

                /**
                 * Unit-value speed with no conversion. Two speeds compare only if the reader
                 * checks that Unit or UnitType match.
                 */
                public static final class SpeedBean implements Serializable {
                    private double Value;
                    private String Unit;
                    private int UnitType;

                    public final double getValue() {
                        return Value;
                    }

                    public final void setValue(double value) {
                        Value = value;
                    }

                    public final String getUnit() {
                        return Unit;
                    }

                    public final void setUnit(String unit) {
                        Unit = unit;
                    }

                    public final int getUnitType() {
                        return UnitType;
                    }

                    public final void setUnitType(int unitType) {
                        UnitType = unitType;
                    }
                }

                /**
                 * Degrees is an int taken without normalization, so negative or above-360 inputs
                 * are kept. The two text fields stay null until set.
                 */
                public static final class DirectionBean implements Serializable {
                    private int Degrees;
                    private String Localized;
                    private String English;

                    public final int getDegrees() {
                        return Degrees;
                    }

                    public final void setDegrees(int degrees) {
                        Degrees = degrees;
                    }

                    public final String getLocalized() {
                        return Localized;
                    }

                    public final void setLocalized(String localized) {
                        Localized = localized;
                    }

                    public final String getEnglish() {
                        return English;
                    }

                    public final void setEnglish(String english) {
                        English = english;
                    }
                }
            }

            /**
             * Night gust, built from the single-X pair. The suffixes are the only thing that
             * separates these classes from the day-half ones.
             */
            public static final class WindGustBean implements Serializable {
                private SpeedBeanX Speed;
                private DirectionBeanX Direction;

                public final SpeedBeanX getSpeed() {
                    return Speed;
                }

                public final void setSpeed(SpeedBeanX speed) {
                    Speed = speed;
                }

                public final DirectionBeanX getDirection() {
                    return Direction;
                }

                public final void setDirection(DirectionBeanX direction) {
                    Direction = direction;
                }

                /**
                 * Same fields as SpeedBean but a different type, as with each day and night pair.
                 */
                public static final class SpeedBeanX implements Serializable {
                    private double Value;
                    private String Unit;
                    private int UnitType;

                    public final double getValue() {
                        return Value;
                    }

                    public final void setValue(double value) {
                        Value = value;
                    }

                    public final String getUnit() {
                        return Unit;
                    }

                    public final void setUnit(String unit) {
                        Unit = unit;
                    }

                    public final int getUnitType() {
                        return UnitType;
                    }

                    public final void setUnitType(int unitType) {
                        UnitType = unitType;
                    }
                }

                /**
                 * Direction for the night gust. It never reads from or writes to the wind
                 * direction of the same night.
                 */
                public static final class DirectionBeanX implements Serializable {
                    private int Degrees;
                    private String Localized;
                    private String English;

                    public final int getDegrees() {
                        return Degrees;
                    }

                    public final void setDegrees(int degrees) {
                        Degrees = degrees;
                    }

                    public final String getLocalized() {
                        return Localized;
                    }

                    public final void setLocalized(String localized) {
                        Localized = localized;
                    }

                    public final String getEnglish() {
                        return English;
                    }

                    public final void setEnglish(String english) {
                        English = english;
                    }
                }
            }

            /**
             * Night total, never checked against the night's Rain, Snow and Ice amounts.
             */
            public static final class TotalLiquidBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Night rain amount in the unit-value form. It is set independently of HoursOfRain and
             * RainProbability.
             */
            public static final class RainBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Night snow amount. Its unit is stored separately from the other amounts' units.
             */
            public static final class SnowBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Night ice amount. It reads 0.0 until setValue is called.
             */
            public static final class IceBean implements Serializable {
                private double Value;
                private String Unit;
                private int UnitType;

                public final double getValue() {
                    return Value;
                }

                public final void setValue(double value) {
                    Value = value;
                }

                public final String getUnit() {
                    return Unit;
                }

                public final void setUnit(String unit) {
                    Unit = unit;
                }

                public final int getUnitType() {
                    return UnitType;
                }

                public final void setUnitType(int unitType) {
                    UnitType = unitType;
                }
            }

            /**
             * Night counterpart of LocalSourceBeanX. The fields match, but the types differ, so
             * day and night sources can't be shared by reference.
             */
            public static final class LocalSourceBean implements Serializable {
                private String Name;
                private String WeatherCode;
                private int Id;

                public final String getName() {
                    return Name;
                }

                public final void setName(String name) {
                    Name = name;
                }

                public final String getWeatherCode() {
                    return WeatherCode;
                }

                public final void setWeatherCode(String weatherCode) {
                    WeatherCode = weatherCode;
                }

                public final int getId() {
                    return Id;
                }

                public final void setId(int id) {
                    Id = id;
                }
            }
        }

        /**
         * Rise and Set strings with matching int epoch fields, all set independently. Nothing
         * checks that the text and the number describe the same moment.
         */
        public static final class SunBean implements Serializable {
            private String Rise;
            private int EpochRise;
            /**
             * Named Set, which doesn't clash here because java.util.Set isn't imported. The
             * accessors getSet and setSet give a bean property called "set".
             */
            private String Set;
            /**
             * Same int range limit as the other epoch fields, and it reads 0 when unset.
             */
            private int EpochSet;

            public final String getRise() {
                return Rise;
            }

            public final void setRise(String rise) {
                Rise = rise;
            }

            public final int getEpochRise() {
                return EpochRise;
            }

            public final void setEpochRise(int epochRise) {
                EpochRise = epochRise;
            }

            public final String getSet() {
                return Set;
            }

            public final void setSet(String set) {
                Set = set;
            }

            public final int getEpochSet() {
                return EpochSet;
            }

            public final void setEpochSet(int epochSet) {
                EpochSet = epochSet;
            }
        }

        /**
         * Adds Phase and Age to the four sun-style fields, but it is a separate type, so a SunBean
         * can't stand in for it.
         */
        public static final class MoonBean implements Serializable {
            private String Rise;
            private int EpochRise;
            private String Set;
            private int EpochSet;
            /**
             * Free text with no check against a fixed list.
             */
            private String Phase;
            /**
             * Plain int. An unset Age reads 0, the same as a stored zero.
             */
            private int Age;

            public final String getRise() {
                return Rise;
            }

            public final void setRise(String rise) {
                Rise = rise;
            }

            public final int getEpochRise() {
                return EpochRise;
            }

            public final void setEpochRise(int epochRise) {
                EpochRise = epochRise;
            }

            public final String getSet() {
                return Set;
            }

            public final void setSet(String set) {
                Set = set;
            }

            public final int getEpochSet() {
                return EpochSet;
            }

            public final void setEpochSet(int epochSet) {
                EpochSet = epochSet;
            }

            public final String getPhase() {
                return Phase;
            }

            public final void setPhase(String phase) {
                Phase = phase;
            }

            public final int getAge() {
                return Age;
            }

            public final void setAge(int age) {
                Age = age;
            }
        }
    }
}
