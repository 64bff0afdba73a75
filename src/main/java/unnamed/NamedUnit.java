package unnamed;

import java.io.Serializable;

public final class NamedUnit implements Serializable {
    /**
     * No constructor or setter here assigns these, so unset fields read null.
     */
    private String name;

    private String unit;
    private Integer id;

    public NamedUnit(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }

    public final String getName() {
        return name;
    }

    public final String getUnit() {
        return unit;
    }
}
