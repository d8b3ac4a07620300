package entity;

/**
 * A row of table ServiceProblemList: one problem a service request can report, by its code and
 * description.
 */
public class Problem {

    /** Problem code (column Code). */
    public String id;

    /** Problem description (column Des). */
    public String name;

    public Problem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
