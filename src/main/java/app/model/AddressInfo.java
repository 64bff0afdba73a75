package app.model;

public final class AddressInfo {
    public String province;
    public String city;
    public String district;
    public String street;
    public String postcode;
    public String detail;

    public AddressInfo(String province, String city, String district, String street, String postcode, String detail) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.postcode = postcode;
        this.detail = detail;
    }


    /**
     * Each set bit in mask forces one argument to null: 1 province, 2 city, 4 district, 8 street,
     * 16 postcode, 32 detail. For example, mask 3 nulls province and city.
     */
    public AddressInfo(String province, String city, String district, String street, String postcode, String detail, int mask) {
        province = (mask & 1) != 0 ? null : province;
        city = (mask & 2) != 0 ? null : city;
        district = (mask & 4) != 0 ? null : district;
        street = (mask & 8) != 0 ? null : street;
        postcode = (mask & 16) != 0 ? null : postcode;
        detail = (mask & 32) != 0 ? null : detail;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.postcode = postcode;
        this.detail = detail;
    }
}
