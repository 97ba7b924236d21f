-- Schema of the table statistik of the statistics server stand-in (StatistikServer.java).
-- One column per line; the server takes the column spellings from here for its JSON keys.
CREATE TABLE IF NOT EXISTS statistik (
  id INT AUTO_INCREMENT PRIMARY KEY,
  appname VARCHAR(255) DEFAULT '',
  username VARCHAR(255),
  useraccount VARCHAR(255) DEFAULT '',
  datum VARCHAR(32),
  pt_level_1 INT DEFAULT 0,
  nr_level_1 INT DEFAULT 0,
  pt_level_2 INT DEFAULT 0,
  nr_level_2 INT DEFAULT 0,
  gs_level_2 INT DEFAULT 0,
  pt_level_3 INT DEFAULT 0,
  nr_level_3 INT DEFAULT 0,
  UserId VARCHAR(255)
);
