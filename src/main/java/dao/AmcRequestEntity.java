package dao;

/**
 * Row of the amcrequest table: an AMC order placed for one product, with the time it was placed.
 */
public class AmcRequestEntity {

    public int id;

    public String date;

    public String productKey;
}
