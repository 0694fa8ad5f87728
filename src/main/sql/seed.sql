-- Below DatabaseHelperAssistant's version: the onUpgrade that follows the copy runs no step on
-- the copied file (its schema is current) and sets isRunUpgrade back.
PRAGMA user_version = 1;
INSERT INTO system_configurations (id, code, key_value) VALUES
(1, 'TOKEN_EXPIRY', '604800'),
(2, 'API_USERNAME', 'asman-tablet'),
(3, 'API_PASSWORD', 'tablet-secret'),
(4, 'API_BASE_URL', 'http://127.0.0.1:8089/v2/api/'),
(5, 'IP_INTERVAL_FHR', '30'),
(6, 'IP_INTERVAL_BP', '240'),
(7, 'IP_INTERVAL_CONT', '30'),
(8, 'IP_INTERVAL_DILA', '240'),
(9, 'IP_INTERVAL_TEMP', '120'),
(10, 'IP_INTERVAL_PLUSE', '30'),
(11, 'IP_INTERVAL_FHR_HR', '15'),
(12, 'IP_INTERVAL_FHR_LATENT', '60'),
(13, 'IP_INTERVAL_BP_HR', '60'),
(14, 'IP_INTERVAL_CONT_HR', '15'),
(15, 'IP_INTERVAL_DILA_HR', '120'),
(16, 'IP_INTERVAL_TEMP_HR', '60'),
(17, 'IP_INTERVAL_PLUSE_HR', '15'),
(18, 'PAGE_LENGTH', '20'),
(19, 'LOWER_DUE_LIMIT', '5'),
(20, 'UPPER_DUE_LIMIT', '10'),
(21, 'IP_INTERVAL_MOULDING', '240'),
(22, 'IP_INTERVAL_MOULDING_HR', '120'),
(23, 'IP_INTERVAL_DES_HEAD', '240'),
(24, 'IP_INTERVAL_DES_HEAD_HR', '120'),
(25, 'IP_INTERVAL_IV_FLUID', '60'),
(26, 'IP_INTERVAL_IV_FLUID_HR', '30'),
(27, 'IP_INTERVAL_AMNIOTIC', '240'),
(28, 'IP_INTERVAL_AMNIOTIC_HR', '120'),
(29, 'APP_CSF_UPLOAD_INTERVAL', '5'),
(30, 'APP_ASSETS_DWN_INTERVAL', '1440'),
(31, 'APP_CMF_DWN_INTERVAL', '5'),
(32, 'MAX_MULTIPLE_PRINTS', '10');
INSERT INTO institutions (id, geo_area_id, code) VALUES
(1, 1, 'DH_ASMAN');
INSERT INTO institutions_i18n (id, foreign_key, language, name) VALUES
(1, 1, 'ENGLISH', 'District Hospital Asman');
INSERT INTO users (id, institution_id, username, name) VALUES
(1, 1, 'asman-tablet', 'Labour Room Tablet'),
(2, 1, 'duty-doctor', 'Duty Doctor'),
(3, 1, 'duty-nurse', 'Duty Nurse');
INSERT INTO roles (id, code) VALUES
(1, 'DOCTOR'),
(2, 'NURSE');
INSERT INTO user_roles (id, user_id, role_id) VALUES
(1, 2, 1),
(2, 3, 2);
INSERT INTO devices (id, code, institution_id, geo_area_id, is_rsc) VALUES
(1, '5f3c2a7d9e1b4c60', 1, 1, 0);
INSERT INTO app_categories (id, code) VALUES
(1, 'ETICKET'),
(2, 'SEVERITY'),
(3, 'MGSO4_DOSETYPES'),
(4, 'MGSO4_METHODS'),
(5, 'NO_OF_FETUS'),
(6, 'FHS'),
(7, 'OTHER_COMPLICATIONS');
INSERT INTO app_category_items (id, app_category_id, code) VALUES
(1, 1, 'ETICKET_1'),
(2, 1, 'ETICKET_2'),
(3, 1, 'ETICKET_3'),
(4, 1, 'ETICKET_4'),
(5, 1, 'ETICKET_5'),
(6, 2, 'SEVERITY_1'),
(7, 2, 'SEVERITY_2'),
(8, 2, 'SEVERITY_3'),
(9, 3, 'MGSO4_DOSETYPE_1'),
(10, 3, 'MGSO4_DOSETYPE_2'),
(11, 4, 'MGSO4_METHOD_IM'),
(12, 4, 'MGSO4_METHOD_IV'),
(13, 5, 'FET_1'),
(14, 5, 'FET_2'),
(15, 5, 'FET_3'),
(16, 5, 'FET_4'),
(17, 6, 'FHS_1'),
(18, 6, 'FHS_2'),
(19, 7, 'OC_18'),
(20, 7, 'OC_19'),
(21, 7, 'OC_20');
INSERT INTO app_category_items_i18n (id, foreign_key, language, content, is_other) VALUES
(1, 1, 'ENGLISH', 'Application not working', 0),
(2, 2, 'ENGLISH', 'Data not syncing', 0),
(3, 3, 'ENGLISH', 'Device or hardware problem', 0),
(4, 4, 'ENGLISH', 'Printing problem', 0),
(5, 5, 'ENGLISH', 'Other', 1),
(6, 6, 'ENGLISH', 'Low', 0),
(7, 7, 'ENGLISH', 'Medium', 0),
(8, 8, 'ENGLISH', 'High', 0),
(9, 9, 'ENGLISH', 'Loading dose', 0),
(10, 10, 'ENGLISH', 'Maintenance dose', 0),
(11, 11, 'ENGLISH', 'IM', 0),
(12, 12, 'ENGLISH', 'IV', 0),
(13, 13, 'ENGLISH', '1', 0),
(14, 14, 'ENGLISH', '2', 0),
(15, 15, 'ENGLISH', '3', 0),
(16, 16, 'ENGLISH', '4', 0),
(17, 17, 'ENGLISH', 'Present', 0),
(18, 18, 'ENGLISH', 'Absent', 0),
(19, 19, 'ENGLISH', 'Intrauterine fetal death', 0),
(20, 20, 'ENGLISH', 'Abortion', 0),
(21, 21, 'ENGLISH', 'Delivered before admission', 0);
