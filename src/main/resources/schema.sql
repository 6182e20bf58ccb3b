CREATE TABLE IF NOT EXISTS puncte_lucru (id INT AUTO_INCREMENT PRIMARY KEY, denumire VARCHAR DEFAULT '');
MERGE INTO puncte_lucru (id, denumire) KEY (id) VALUES (1, 'Sediu');

CREATE TABLE IF NOT EXISTS clienti (
    id INT AUTO_INCREMENT PRIMARY KEY,
    pj BOOLEAN DEFAULT TRUE,
    denumire VARCHAR DEFAULT '',
    cui VARCHAR DEFAULT '',
    nr_reg_com VARCHAR DEFAULT '',
    adresa VARCHAR DEFAULT '',
    localitate VARCHAR DEFAULT '',
    telefon VARCHAR DEFAULT '',
    telefon_mobil VARCHAR DEFAULT '',
    email VARCHAR DEFAULT '',
    platitor_tva BOOLEAN DEFAULT FALSE
);

CREATE TABLE IF NOT EXISTS documente (
    id INT AUTO_INCREMENT PRIMARY KEY,
    client_id INT REFERENCES clienti (id),
    punct_lucru_id INT REFERENCES puncte_lucru (id),
    referinta VARCHAR,
    descriere VARCHAR,
    valoare DOUBLE DEFAULT 0,
    discount DOUBLE DEFAULT 0,
    tva DOUBLE DEFAULT 0,
    observatii VARCHAR,
    data_emitere DATE,
    data_plata DATE
);
