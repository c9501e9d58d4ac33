/*
 * Installs the program as a startup service. On non-Windows systems it creates /etc/consommation
 * with sudo, moves the joule script and the systemd unit into place, then enables and starts the
 * service. getPathFichierLog returns the log directory recorded during that branch.
 */
package installation;

import java.io.IOException;

public class Install {
    /**
     * Stays empty until Installer runs the non-Windows branch.
     */
    private static String pathFichierLog = "";


    public static void Installer(boolean Windows) throws IOException, InterruptedException {
        if(Windows){
            //TODO : Mettre l'appli au démarrage en windows
            Runtime.getRuntime().exec(new String[]{"mklink", "C:\\ProgramData\\Microsoft\\Windows\\Start",
                    "Menu\\Programs\\StartUp"});
        }else{

            /**
             * Création du chemin du fichier de log
             */
            pathFichierLog = "/etc/consommation";
            String curDir = System.getProperty("user.dir");
            System.out.println("Le répertoire courant est: " + curDir);

            Runtime.getRuntime().exec(new String[]{"sudo", "mkdir", "/etc/consommation"});

            //TODO : Utiliser l'explorer de fichier correctement
            Runtime.getRuntime().exec(new String[]{"sudo", "mv", "src/script/joule", "/usr/bin/joule"}).waitFor();
            // Waiting on both moves puts the unit file in place before systemctl enables it.
            // Relative sources resolve against the printed working directory.
            Runtime.getRuntime().exec(new String[]{"sudo", "mv", "src/script/consommation.service", "/etc/systemd/system/consommation.service"}).waitFor();
            Runtime.getRuntime().exec(new String[]{"sudo", "systemctl", "enable", "consommation.service"});
            Runtime.getRuntime().exec(new String[]{"sudo", "systemctl", "start", "consommation.service"});
        }
    }

    public static String getPathFichierLog() {
        return pathFichierLog;
    }
}
