package Project;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import zalvaLix.Point;

/**
 * Starts the program as its users do and reads its state on the event thread. Needs a display.
 */
public class WindowTest {

    private static Window started;

    private static synchronized Window start() throws Exception {
        if (started == null) {
            SwingUtilities.invokeAndWait(() -> Window.main(new String[0]));
            for (Frame frame : Frame.getFrames())
                if (frame instanceof Window)
                    started = (Window) frame;
        }
        return started;
    }

    /** Runs check on the event thread until it returns non-null, for at most ten seconds. */
    private static <T> T await(Supplier<T> check) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            SwingUtilities.invokeAndWait(() -> result.set(check.get()));
            Thread.sleep(2);
        }
        assertNotNull(result.get(), "timed out");
        return result.get();
    }

    @Test
    void mainOpensTheFieldWithTheFirstWave() throws Exception {
        Window window = start();
        assertEquals("Bugs", window.getTitle());
        assertEquals(728, window.getWidth());
        assertEquals(749, window.getHeight());
        java.awt.Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        assertEquals(centre.x, window.getX() + 728 / 2, 1);
        assertEquals(centre.y, window.getY() + 749 / 2, 1);
        assertFalse(window.isResizable());
        assertEquals(JFrame.EXIT_ON_CLOSE, window.getDefaultCloseOperation());

        float[][] square = {{50, 50}, {650, 50}, {650, 650}, {50, 650}};
        for (int i = 0; i < 4; i++) {
            Wall wall = window.getWalls().get(i);
            assertTrue(wall.point1.equals(new Point(square[i][0], square[i][1])));
            assertTrue(wall.point2.equals(new Point(square[(i + 1) % 4][0], square[(i + 1) % 4][1])));
        }

        // A new Window read in the same event-thread task as its constructor has had no tick yet.
        SwingUtilities.invokeAndWait(() -> {
            Window fresh = new Window();
            assertEquals(480, fresh.getBugs().size());
            for (Bug bug : fresh.getBugs())
                assertTrue(bug.getLocation().equals(new Point(350, 350)));
        });
    }

    @Test
    void timerAddsFourWavesAndNoMore() throws Exception {
        Window window = start();
        await(() -> window.getBugs().size() == 2400 ? true : null);
        // The countdown ends at tick 45; a first-wave bug more than 80 from the centre has moved at
        // least 47 steps of 1.7 and cannot yet have reached a wall.
        await(() -> window.getBugs().get(0).getLocation().distanceFrom(new Point(350, 350)) > 80 ? true : null);
        SwingUtilities.invokeAndWait(() -> assertEquals(2400, window.getBugs().size()));
    }

    @Test
    void canvasPaintsBugsInTheirColourAndWhiteWallsOnBlack() throws Exception {
        Window window = start();
        Component canvas = window.getContentPane().getComponent(0);
        // Painted in the task that first sees all five waves, before any bug reaches a wall.
        BufferedImage image = await(() -> {
            if (window.getBugs().size() < 2400 || !Color.black.equals(canvas.getBackground()))
                return null;
            BufferedImage shot = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
            canvas.paint(shot.getGraphics());
            Point last = window.getBugs().getLast().getLocation();
            // The last bug, colour 10, is drawn over all others.
            boolean found = false;
            for (int x = (int) last.getX() - 2; x <= last.getX() + 2; x++)
                for (int y = (int) last.getY() - 2; y <= last.getY() + 2; y++)
                    found |= shot.getRGB(x, y) == new Color(20, 0, 250).getRGB();
            assertTrue(found, "colour 10 bug near " + last);
            return shot;
        });
        assertEquals(Color.black.getRGB(), image.getRGB(10, 10));
        for (int[] onWall : new int[][] {{350, 50}, {650, 350}, {350, 650}, {50, 350}})
            assertEquals(Color.white.getRGB(), image.getRGB(onWall[0], onWall[1]));
    }
}
