/*
 * Checks RotRect's corner order, its outline drawing on an image, and edge-crossing touch tests.
 */
package zalvaLix;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class RotRectTest {

    @Test
    void cornersRunAroundAndDrawPaintsTheEdges() {
        // The centre is (50,50), the angle is 0, the length along the heading is 20 and the width
        // is 10, so the corners sit 5 across and 10 along.
        RotRect rect = new RotRect(new Point(50, 50), Color.red, 0, 20, 10);
        float[][] corners = {{55, 40}, {45, 40}, {45, 60}, {55, 60}};
        for (int c = 1; c <= 4; c++) {
            assertEquals(corners[c - 1][0], rect.getPoint(c).getX(), 0.001f);
            assertEquals(corners[c - 1][1], rect.getPoint(c).getY(), 0.001f);
        }
        // Indexes outside 1 to 4 return null.
        assertNull(rect.getPoint(0));
        assertNull(rect.getPoint(5));

        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        rect.draw(image.getGraphics());
        for (int[] onEdge : new int[][] {{50, 40}, {45, 50}, {50, 60}, {55, 50}})
            assertEquals(Color.red.getRGB(), image.getRGB(onEdge[0], onEdge[1]));
        // The centre stays black, so draw paints only the edges.
        assertEquals(Color.black.getRGB(), image.getRGB(50, 50));
    }

    @Test
    void touchesWhenEdgesCrossNotWhenApart() {
        RotRect upright = new RotRect(new Point(100, 100), Color.white, 0, 20, 10);
        // The same centre turned 90 degrees makes the edges cross, while the distant copy below
        // has no crossing edges.
        assertTrue(upright.testTouch(new RotRect(new Point(100, 100), Color.white, 90, 20, 10)));
        assertFalse(upright.testTouch(new RotRect(new Point(300, 300), Color.white, 90, 20, 10)));
    }
}
