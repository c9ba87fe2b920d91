package chat.seal.android;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: the Application from the manifest and MainActivity
 * through its lifecycle. Prints what the screen shows, again whenever it changes, and keeps the
 * main looper running until standard input ends. Lines read from standard input drive the screen:
 * "type TEXT" (into the first field), "type #TAG TEXT", "click TEXT", "toggle LABEL" (the switch
 * by that label), "print".
 * Not a test (surefire does not pick it up): run main().
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final String END = "\u0000end";

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        LinkedBlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.add(line);
                }
            } catch (Exception ignored) {
                // standard input is gone: stop as at its end
            }
            input.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenDriver screen = new ScreenDriver(activity);
        String shown = null;
        while (true) {
            ScreenDriver.idleFor(Duration.ofMillis(100));
            String now = screen.screen();
            if (!now.equals(shown)) {
                shown = now;
                print(now);
            }
            String command = input.poll(100, TimeUnit.MILLISECONDS);
            if (command == null) {
                continue;
            }
            if (command.equals(END)) {
                break;
            }
            try {
                run(screen, command.trim());
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }

    private static void run(ScreenDriver screen, String command) {
        if (command.isEmpty()) {
            return;
        }
        if (command.equals("print")) {
            print(screen.screen());
        } else if (command.startsWith("type ")) {
            String rest = command.substring(5);
            if (rest.startsWith("#") && rest.indexOf(' ') > 0) {
                screen.type(rest.substring(1, rest.indexOf(' ')), rest.substring(rest.indexOf(' ') + 1));
            } else {
                screen.type(null, rest);
            }
        } else if (command.startsWith("click ")) {
            screen.click(command.substring(6));
        } else if (command.startsWith("toggle ")) {
            screen.toggle(command.substring(7));
        } else {
            System.out.println("! commands: type TEXT | type #TAG TEXT | click TEXT | toggle LABEL | print");
        }
    }

    private static void print(String screen) {
        System.out.println("---- screen");
        System.out.print(screen);
        System.out.flush();
    }
}
