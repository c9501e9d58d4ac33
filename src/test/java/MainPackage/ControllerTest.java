/*
 * Runs the installer, sets the counter file named by ENERGIE, and checks that two logged readings
 * produce exactly one printed line ending in 5 W.
 */
package MainPackage;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ControllerTest {

    @Test(timeout = 60000)
    public void installeLeServiceEtAfficheLaPuissance() throws Exception {
        new ProcessBuilder("cp", "-r", "../src", ".").start().waitFor();
        Path energie = Path.of(System.getenv("ENERGIE"));
        Path log = Path.of("/etc/consommation/joule.log");
        Files.writeString(energie, "0");
        Files.deleteIfExists(log);
        Controller controller = new Controller(true);
        PrintStream console = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sortie));
        try {
            // With only one entry, updateVisualInfo returns without printing, so only the second
            // call prints.
            attendreLignes(log, 1);
            controller.updateVisualInfo();
            Files.writeString(energie, "55000000");
            // The jump to 55000000 becomes 55000 after the division by 1000, which prints 5 W only
            // if the two timestamps are 9167 to 11000 ms apart.
            attendreLignes(log, 2);
            controller.updateVisualInfo();
        } finally {
            // Restores the console and stops the service whether or not the waits succeed.
            System.setOut(console);
            new ProcessBuilder("sudo", "systemctl", "stop", "consommation.service").start().waitFor();
        }
        assertTrue(sortie.toString().matches("[^\n]* : 5 W\n"));
    }

    private static void attendreLignes(Path log, int nombre) throws Exception {
        while (!Files.exists(log) || Files.readAllLines(log).size() < nombre) {
            Thread.sleep(200);
        }
    }
}
