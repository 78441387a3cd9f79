/*
 * Checks Point's movement, distance, equality, printing and angle rules with small worked cases.
 */
package zalvaLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class PointTest {

    @Test
    void pointMovesMeasuresComparesAndPrints() {
        Point p = new Point(10, 10);
        // Heading 90 adds to x, and heading 0 below subtracts from y, so headings run clockwise
        // from screen-up.
        p.move(2, 90);
        assertEquals(12, p.getX(), 0.0001f);
        assertEquals(10, p.getY(), 0.0001f);

        Point up = p.getMovedPoint(3, 0);
        assertEquals(12, up.getX(), 0.0001f);
        assertEquals(7, up.getY(), 0.0001f);
        assertTrue(p.equals(new Point(12, 10)));
        assertFalse(p.equals(up));

        assertEquals(5, new Point(0, 0).distanceFrom(new Point(3, 4)), 0.0001f);
        assertEquals("(1.5,2.0)", new Point(1.5f, 2).toString());
    }

    @Test
    void angleFormulaInEachBranch() {
        Point o = new Point(0, 0);
        // Two equal points give 360 rather than 0.
        assertEquals(360, o.angleFormula(new Point(0, 0)));
        // For example, (1,-1) yields -45 while (-1,-1) yields 225, so the result is not kept
        // within 0 to 360.
        assertEquals(-45, o.angleFormula(new Point(1, -1)), 0.001f);
        assertEquals(225, o.angleFormula(new Point(-1, -1)), 0.001f);
        assertEquals(270, o.angleFormula(new Point(0, -1)), 0.001f);
        assertEquals(135, o.angleFormula(new Point(-1, 1)), 0.001f);
        assertEquals(45, o.angleFormula(new Point(1, 1)), 0.001f);
        assertEquals(90, o.angleFormula(new Point(0, 1)), 0.001f);
    }
}
