-- Source of the language table src/main/assets/language.dbx (read by clslanguage).
-- Regenerate, from the project's root (deletes the old file first):
-- python3 -c "import os,sqlite3;p='src/main/assets/language.dbx';os.path.exists(p) and os.remove(p);c=sqlite3.connect(p);c.executescript(open('src/main/language.sql',encoding='utf-8').read());c.commit();c.close()"
--
-- Columns: id, key, then the language columns (every column from index 2 on counts as one; the
-- device language picks one by prefix, e.g. "de" -> de_DE; default en_US). `text` is a note on
-- where the key is used, read only by the debug listing SELECT text FROM Language ORDER BY id.
DROP TABLE IF EXISTS Language;
CREATE TABLE Language (id INTEGER PRIMARY KEY, key TEXT, en_US TEXT, de_DE TEXT, text TEXT);
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (1, 'Appstartfile', 'appstart.html', 'appstart.html', 'first start panel: welcome page (asset file name)');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (2, 'Datenschutzfile', 'datenschutz.html', 'datenschutz.html', 'first start panel and privacy policy dialog: privacy page (asset file name)');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (3, 'strHistoryFile', 'history.html', 'history.html', 'menu History: version history page (asset file name)');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (4, 'PrivacyPolicy', 'Privacy policy', 'Datenschutz', 'menu item privacy policy');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (5, 'PolicyAllowed', 'I agree to the privacy policy', 'Ich stimme der Datenschutzerklärung zu', 'privacy policy dialog: check box text');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (6, 'strMit4Karten', 'Play with 4 cards', 'Mit 4 Karten spielen', 'start panel 4 cards; online scores tab 1');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (7, 'strMit4KartenTime', '4 cards with time', '4 Karten mit Zeit', 'start panel 4 cards with time; online scores tab 2');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (8, 'strMit7Karten', 'Play with 7 cards', 'Mit 7 Karten spielen', 'start panel 7 cards; online scores tab 3');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (9, 'strSettings', 'Settings', 'Einstellungen', 'menu item settings');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (10, 'strHelp', 'Help', 'Hilfe', 'menu item help');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (11, 'strHelpTitel', 'Help', 'Hilfe', 'toolbar: help title');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (12, 'strGamePoint', 'Points', 'Punkte', 'menu items local/online scores; online scores title and points column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (13, 'strGameWinner', 'Games won', 'Gewonnen', 'online scores: games won column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (14, 'strGameCount', 'Games', 'Spiele', 'online scores: games column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (15, 'strNr', 'No.', 'Nr.', 'online scores: rank column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (16, 'strPlayer', 'Player', 'Spieler', 'online scores: player column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (17, 'strDate', 'Date', 'Datum', 'online scores: date column');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (18, 'strUserName', 'User name', 'Benutzername', 'upload: user name dialog hint and prompt');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (19, 'strInputUserName', 'Enter your user name', 'Benutzernamen eingeben', 'upload: user name dialog title');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (20, 'strCancel', 'Cancel', 'Abbrechen', 'upload: user name dialog cancel button');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (21, 'strErrorNoName', 'Please enter a name', 'Bitte einen Namen eingeben', 'upload: message for an empty user name');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (22, 'strScoreUploadet', 'Score uploaded', 'Punkte hochgeladen', 'upload: message after insert or update');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (23, 'strDownloadSuccessfully', 'Scores downloaded', 'Punkte heruntergeladen', 'download: message after success');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (24, 'strNoScore', 'No scores found', 'Keine Punkte gefunden', 'download: message when the server has no row');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (25, 'strPunktInfo', 'Scores', 'Punktestand', 'download: message title');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (26, 'strNoInternet', 'No internet connection', 'Keine Internetverbindung', 'failed probe: message title');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (27, 'strSaveNotEnabled', 'Scores cannot be saved online', 'Punkte können nicht online gespeichert werden', 'failed probe before upload: message');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (28, 'strNoShowStatistik', 'Online scores cannot be shown', 'Online-Punkte können nicht angezeigt werden', 'failed probe before online scores: message');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (31, 'strNoDownload', 'Scores cannot be downloaded', 'Punkte können nicht heruntergeladen werden', 'failed probe before download: message');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (29, 'strPleaseWait', 'Please wait ...', 'Bitte warten ...', 'online scores: wait dialog');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (30, 'strGoogleAccountInfo', 'A Google account is used only to link your online scores.', 'Ein Google-Konto dient nur zur Zuordnung Ihrer Online-Punkte.', 'menu Info: account note');
-- settings and table background
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (200, 'strSound', 'Sound', 'Ton', 'settings: sound switch');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (201, 'strAnimation', 'Animation', 'Animation', 'settings: animation switch');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (202, 'strSpielregeln', 'Game rules', 'Spielregeln', 'settings: rules switch');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (203, 'strBackgroundInfo', 'Table: tap to change', 'Tisch: zum Ändern tippen', 'settings: under the table background button');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (204, 'strOK', 'OK', 'OK', 'table background: store the chosen table');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (205, 'strBack', 'Back', 'Zurück', 'table background and game screens: back panel');
-- game screens
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (250, 'strSpielkarten', 'Deck', 'Karten', 'game screens: label over the deck');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (251, 'strAblage', 'Discard', 'Ablage', '4-card game screens: label on the discard pile');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (252, 'strNewGame', 'New game', 'Neues Spiel', 'game screens: new game panel');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (254, 'strWette', 'Bet', 'Einsatz', '4 cards with time: status bar, bet');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (255, 'strZeit', 'Time', 'Zeit', '4 cards with time: status bar, time');
-- first start panel, Play services check
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (100, 'strWelcome', 'Welcome', 'Willkommen', 'first start panel: title of the start page');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (101, 'strNext', 'Next', 'Weiter', 'first start panel: button to the privacy page');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (102, 'strAgree', 'Agree', 'Zustimmen', 'first start panel: button that allows the privacy policy');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (103, 'strDecline', 'Decline', 'Ablehnen', 'first start panel: button that refuses the privacy policy (the app closes)');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (104, 'strNoPlayServices', 'Google Play services are not available.', 'Google Play-Dienste sind nicht verfügbar.', 'start: message when the Play services check fails');
-- local scores screen
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (300, 'strSaveOnline', 'Save online', 'Online speichern', 'local scores: upload button');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (301, 'strDownload', 'Download', 'Herunterladen', 'local scores: download button');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (302, 'strResetStatistik', 'Reset', 'Zurücksetzen', 'local scores: reset button');
INSERT INTO Language (id, key, en_US, de_DE, text) VALUES (303, 'strUserAccount', 'Account', 'Konto', 'local scores: signed-in account line');
