/*
 * Checks one tick of Bug movement and Wall touch detection. The expected locations are built with
 * Point.getMovedPoint, so the test fixes the 0.1 turn and 1.7 step of a free bug. It also fixes
 * the extra turn and step of 1 that each colour from 1 to 11 takes at a wall.
 */
package Project;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import zalvaLix.Point;

public class BugTest {

    /**
     * Compares both coordinates within 0.001 and reports the actual point on failure.
     */
    private static void assertAt(Point expected, Point actual) {
        assertEquals(expected.getX(), actual.getX(), 0.001f, actual.toString());
        assertEquals(expected.getY(), actual.getY(), 0.001f, actual.toString());
    }

    @Test
    void bugTurnsAndStepsEachTickAndBouncesByItsColour() {
        Window window = new Window();

        Bug free = new Bug(350, 350, 90, 1, window);
        free.run();
        assertAt(new Point(350, 350).getMovedPoint(1.7f, 90.1f), free.getLocation());

        // Heading up from 5 below the top wall, the step brings its diamond across the wall.
        float[] turns = {180, -181, 182, -183, 184, -185, 186, -187, 188, -189, 190};
        for (int color = 1; color <= 11; color++) {
            Bug bug = new Bug(350, 55, 0, color, window);
            bug.run();
            // For example, colour 3 rises from y 55 to about 53.3, then steps 1 at heading 0.1
            // plus 182, which is 182.1.
            Point expected = new Point(350, 55).getMovedPoint(1.7f, 0.1f).getMovedPoint(1f, 0.1f + turns[color - 1]);
            assertAt(expected, bug.getLocation());
        }
    }

    @Test
    void wallTouchesOnlyABugWithinFourAndNeverAlongItsDiamond() {
        Wall top = new Wall(new Point(50, 50), new Point(650, 50));
        // The wall lies on y 50, so a bug 4 below it touches and one 5 below does not.
        assertTrue(top.testTouch(new Bug(350, 54, 0, 1, null)));
        assertFalse(top.testTouch(new Bug(350, 55, 0, 1, null)));

        // Lies on the diamond edge from (350,346) to (354,350): parallel, so no touch.
        Wall alongEdge = new Wall(new Point(351, 347), new Point(353, 349));
        assertFalse(alongEdge.testTouch(new Bug(350, 350, 0, 1, null)));
    }
}
