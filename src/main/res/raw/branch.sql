INSERT INTO BRANCH (CITY, ADDRESS, BRANCH_NAME, EMAIL_AD, TELEPHONE_NUM, OIC, REGION, BRANCH_CODE, CELPHONE) VALUES
('MAKATI', 'G/F 123 Ayala Avenue, Makati City', 'MAKATI BRANCH', 'makati.branch@example.com', '(02) 8812 3401', 'JUAN DELA CRUZ', 'NCR', 'MKT01', '0917 812 3401'),
('MANILA', '456 Taft Avenue, Ermita, Manila', 'ERMITA BRANCH', 'ermita.branch@example.com', '(02) 8523 4402', 'MARIA SANTOS', 'NCR', 'MNL01', '0917 523 4402'),
('QUEZON CITY', '789 Commonwealth Avenue, Quezon City', 'COMMONWEALTH BRANCH', 'commonwealth.branch@example.com', '(02) 8931 5503', 'JOSE REYES', 'NCR', 'QC01', '0918 931 5503'),
('MALOLOS', '12 Paseo del Congreso, Malolos, Bulacan', 'MALOLOS BRANCH', 'malolos.branch@example.com', '(044) 791 6604', 'ANA GARCIA', 'LUZON', 'MAL01', '0919 791 6604'),
('SAN FERNANDO', '34 Jose Abad Santos Avenue, San Fernando, Pampanga', 'SAN FERNANDO BRANCH', 'sanfernando.branch@example.com', '(045) 961 7705', 'PEDRO RAMOS', 'LUZON', 'SFP01', '0920 961 7705'),
('CEBU CITY', '56 Osmena Boulevard, Cebu City', 'CEBU BRANCH', 'cebu.branch@example.com', '(032) 253 8806', 'LUZ FERNANDEZ', 'VISAYAS', 'CEB01', '0921 253 8806'),
('ILOILO CITY', '78 Iznart Street, Iloilo City', 'ILOILO BRANCH', 'iloilo.branch@example.com', '(033) 337 9907', 'RAMON TORRES', 'VISAYAS', 'ILO01', '0922 337 9907'),
('DAVAO CITY', '90 C.M. Recto Street, Davao City', 'DAVAO BRANCH', 'davao.branch@example.com', '(082) 224 1008', 'ELENA CRUZ', 'MINDANAO', 'DVO01', '0923 224 1008'),
('CAGAYAN DE ORO', '11 Corrales Avenue, Cagayan de Oro', 'CAGAYAN DE ORO BRANCH', 'cdo.branch@example.com', '(088) 856 2209', 'CARLOS MENDOZA', 'MINDANAO', 'CDO01', '0924 856 2209');
