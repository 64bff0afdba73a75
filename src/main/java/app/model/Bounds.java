package app.model;

public final class Bounds {
    public double left;
    public double top;
    public double right;
    public double bottom;

    /**
     * Edges are stored as given. Nothing checks that left ≤ right or top ≤ bottom.
     */
    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
