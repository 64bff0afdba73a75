package unnamed;

import java.io.Serializable;

public final class NamedUnit implements Serializable {
    /**
     * The unit picker builds one from a unit's name and symbol; nothing assigns id, so it reads null.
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
