/*
 * Prints an average power from the last two ';'-separated entries of joule.log, each a timestamp
 * and a cumulative counter; the constructor runs the installer first.
 */
package MainPackage;

import installation.Install;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class Controller {
    public Controller(boolean linux) throws IOException, InterruptedException {
        Install.Installer(!linux);
    }

    public void updateVisualInfo() throws NumberFormatException, ParseException, IOException {
        File log = new File(Install.getPathFichierLog(), "joule.log");
        List<String> lignes = log.exists() ? Files.readAllLines(log.toPath()) : List.of();
        // With no file or fewer than two entries there is nothing to compare, so nothing is
        // printed.
        if(lignes.size() < 2){
            return;
        }
        String[] avant = lignes.get(lignes.size() - 2).split(";");
        String[] dernier = lignes.get(lignes.size() - 1).split(";");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = format.parse(dernier[0]).getTime() - format.parse(avant[0]).getTime();
        // The counter difference is divided by 1000, then integer-divided by the elapsed
        // milliseconds; for example 55000000 - 0 gives 55000, and 55000 / 11000 ms prints 5 W.
        long milliJoules = (Long.parseLong(dernier[1]) - Long.parseLong(avant[1])) / 1000;
        System.out.println(dernier[0] + " : " + milliJoules / millis + " W");
    }
}
