/*
 * Holds fixed delivery reference data for each client, one enum constant per client or card
 * variant. Each constant answers the same five questions: a display name, a client code string,
 * who may receive at each of three location kinds (through a `CanReceive` object), which IDs are
 * accepted, and free-text notes. Every getter returns a string literal or one of the constant's
 * own final instance fields. Nothing is computed or cached, and nothing changes after the constant
 * is built. Callers read a constant through the abstract getters declared at the bottom of the
 * enum.
 */
package com.dortetec.courierinfo.ui;

/**
 * Each constant has its own body, so each one is an anonymous subclass of this enum, and
 * `getClass()` on it does not return `ClientInfo`; use `getDeclaringClass()` for that. The order
 * of declaration fixes `ordinal()` and the order of `values()`, so inserting or moving a constant
 * shifts both.
 */
public enum ClientInfo {
    /**
     * Has the widest recipient lists among the first six constants: 12 household entries, 5 office
     * entries and 3 branch entries, plus 15 accepted IDs.
     */
    METROBANK_CARD {
        @Override
        public String getBank() {
            // Returns its own literal rather than reading `BANK`, so an edit to one of the two
            // must be copied to the other for them to match.
            return "METROBANK CARD";
        }

        @Override
        public String getClientCode() {
            return "UCD";
        }

        @Override
        public CanReceive getCanReceive() {
            // Builds a new anonymous `CanReceive` on every call, so two calls never return the
            // same object under `==`. Its getters return this constant's arrays, and those arrays
            // are the same on every call.
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            // Returns the field array itself, not a copy, so a caller that writes into it changes
            // what every later call returns.
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        // The constant's static type is `ClientInfo`, so code outside this body cannot read these
        // public fields by name; the getters are the only way to reach them.
        public final String BANK = "METROBANK CARD";
        public final String CLIENT_CODE = "UCD";
        // The order here is the order callers receive, so any list built from it shows entries in
        // this sequence.
        public final String[] BAHAY = new String[]{
                "CARDHOLDER",
                "MAGULANG",
                "KAPATID",
                "MAID",
                "TITO / TITA",
                "C/O PERSON",
                "PINSAN",
                "IN - LAWS",
                "LOLO /LOLA/APO",
                "ANAK",
                "PAMANGKIN",
                "Legal wife ONLY"
        };
        public final String[] OFFICE = new String[]{
                "CARDHOLDER",
                "AUTHO REP.",
                "C/O PERSON",
                "SECRETARY",
                "OFFICEMATE"
        };
        public final String[] BRANCH = new String[]{
                "CARDHOLDER",
                "BANK OFFICER",
                "C/O PERSON WITH VALID ID"
        };

        // Holds 15 ID names; the next constant repeats the same 15 entries in its own separate
        // array.
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "POSTAL ID",
                "OWWA / OFW ID",
                "NEW TIN / BIR ID w/photo",
                "NEW SSS ID / NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "VOTERS ID",
                "FIREARMS LICENSE",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "NBI CLEARANCE",
                "STUDENT ID",
                "VILLAGE ASS. ID",
                "PHILHEALTH ID"

        };
        // Each note is a whole line of display text; no code here splits or parses it.
        public final String[] NOTE = new String[]{
                "COUPLES W/ DIFF.SURNAME -  VALID ID & PHOTOCOPY OF MARRIAGE CONTRACT.",
                "SIGNATURE OF ADDRESEE STAMP - to be received by CH only.",
                "AUTHO. REP.- with metrobank autho. Letter at photo copy ID ng CH.",
                "RD DELIVERY - ANY ONE TO RECEIVE.",
                "REGULAR CARD - BRANCH DELIVERY return TRANSMITTAL /photocopy of DR to CCD."
        };
    },
    /**
     * Allows only a single "CH ONLY" entry at all three location kinds but keeps the full 15-entry
     * ID list, unlike the next constant.
     */
    METROBANK_CARD_WITH_ID_CAPTURED_STAMP {
        @Override
        public String getBank() {
            return "METROBANK CARD WITH ID CAPTURED STAMP";
        }

        @Override
        public String getClientCode() {
            // Two constants return "MID", so this code alone does not pick out one constant; a
            // lookup by code finds two matches.
            return "MID";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CARD WITH ID CAPTURED STAMP";
        public final String CLIENT_CODE = "MID";
        // A one-element array rather than an empty one, so a caller checking `length == 0` still
        // sees a recipient here.
        public final String[] BAHAY = new String[]{"CH ONLY"};
        public final String[] OFFICE = new String[]{"CH ONLY"};
        public final String[] BRANCH = new String[]{"CH ONLY"};
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "POSTAL ID",
                "OWWA / OFW ID",
                "NEW TIN / BIR ID w/photo",
                "NEW SSS ID / NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "VOTERS ID",
                "FIREARMS LICENSE",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "NBI CLEARANCE",
                "STUDENT ID",
                "VILLAGE ASS. ID",
                "PHILHEALTH ID"
        };
        // The next constant has the same two note strings, each held in its own array.
        public final String[] NOTE = new String[]{
                "If CH received the card take a picture of CH ID",
                "If CH not available , Get the Autho Letter form from Metrobank , Photo copy of ID,  CH and recipient"
        };
    },
    /**
     * Same recipients and notes as the constant above, but with an empty ID list.
     */
    METROBANK_CARD_WITH_SIGNATURE_OF_ADDRESEE_STAMP {
        @Override
        public String getBank() {
            // This display text contains parentheses and spaces that `BANK` repeats exactly; a
            // match on the display text must use it character for character.
            return "METROBANK CARD ( WITH SIGNATURE OF ADDRESEE STAMP )";
        }

        @Override
        public String getClientCode() {
            return "MID";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CARD ( WITH SIGNATURE OF ADDRESEE STAMP )";
        public final String CLIENT_CODE = "MID";
        public final String[] BAHAY = new String[]{"CH ONLY"};
        public final String[] OFFICE = new String[]{"CH ONLY"};
        public final String[] BRANCH = new String[]{"CH ONLY"};
        // A zero-length array, not null, so callers can loop over it without a null check and
        // simply get no rows.
        public final String[] ID = new String[]{};
        public final String[] NOTE = new String[]{
                "If CH received the card take a picture of CH ID",
                "If CH not available , Get the Autho Letter form from Metrobank , Photo copy of ID,  CH and recipient"
        };
    },
    /**
     * Has no client code and no ID list, but the longest household list in the enum, at 16
     * entries.
     */
    METROBANK_CARD_RD_RELAX_DELIVERY {
        @Override
        public String getBank() {
            return "METROBANK CARD (RD) RELAX DELIVERY";
        }

        @Override
        public String getClientCode() {
            // Returns an empty string rather than null, as do four more constants below.
            return "";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CARD (RD) RELAX DELIVERY";
        public final String CLIENT_CODE = "";
        // 16 entries; compared with the first constant it adds entries such as "HOUSEBOY", "AUTHO.
        // REP." and "DRIVER", and the spouse entry here covers both partners.
        public final String[] BAHAY = new String[]{
                "CARDHOLDER",
                "MAGULANG",
                "KAPATID",
                "MAID",
                "TITO / TITA",
                "C/O PERSON",
                "PINSAN",
                "HOUSEBOY",
                "IN - LAWS",
                "LOLO /LOLA/APO",
                "ANAK",
                "PAMANGKIN",
                "Legal wife/HUSBAND ONLY",
                "AUTHO. REP.",
                "Half brother/sister",
                "DRIVER"
        };
        // Adds "RECEPTIONIST" as a sixth office entry, one more than the first constant's office
        // list.
        public final String[] OFFICE = new String[]{
                "CARDHOLDER",
                "AUTHO REP.",
                "C/O PERSON",
                "SECRETARY",
                "OFFICEMATE",
                "RECEPTIONIST"
        };
        public final String[] BRANCH = new String[]{
                "CARDHOLDER",
                "BANK OFFICER",
                "C/O PERSON"
        };
        // The ID list is empty, yet the notes below still mention a valid ID, so ID rules for this
        // client appear only as note text.
        public final String[] ID = new String[]{};
        // The first note reads as a heading line and is returned as an ordinary element, so a
        // caller that numbers notes counts it as note 1 of 6.
        public final String[] NOTE = new String[]{
                "NOTE: FOR RD ONLY",
                "ANY IMMEDIATE FAMILY , MAID CAN RECEIVE WITHOUT ID",
                "ANYONE FROM THE OFFICE SHOULD BE SAME DEPARTMENT AND SAME FLOOR , GUARD should be company guard not guard of the entire building, RECEPTIONIST as long as they have VALID ID",
                "3 DELIVERY ATTEMPTS",
                "5 DAYS AGREED TAT FOR MM",
                "7 DAYS AGREED TAT FOR PROV"
        };
    },
    /**
     * Allows only "CH ONLY" at every location and has an empty ID list, with a single note.
     */
    METROBANK_CARD_WITH_CH_ONLY_STAMP {
        @Override
        public String getBank() {
            // Contains two spaces in each of two places; `BANK` repeats it exactly, and any
            // trimming or space-collapsing comparison would treat it differently.
            return "METROBANK CARD  WITH  CH ONLY STAMP";
        }

        @Override
        public String getClientCode() {
            return "";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CARD  WITH  CH ONLY STAMP";
        public final String CLIENT_CODE = "";
        public final String[] BAHAY = new String[]{"CH ONLY"};
        public final String[] OFFICE = new String[]{"CH ONLY"};
        public final String[] BRANCH = new String[]{"CH ONLY"};
        public final String[] ID = new String[]{};
        // This string ends with a trailing space, while the similar first note of the next
        // constant does not, so an exact string comparison of the two fails.
        public final String[] NOTE = new String[]{
                "AUTHO LETTER NOT ALLOWED "
        };
    },
    /**
     * Same recipients and empty ID list as the constant above, with one more note line.
     */
    METROBANK_CARD_WITH_CH_ONLY_AND_ID_CAPTURED_STAMP {
        @Override
        public String getBank() {
            return "METROBANK CARD  WITH CH ONLY AND ID CAPTURED STAMP";
        }

        @Override
        public String getClientCode() {
            return "";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CARD  WITH CH ONLY AND ID CAPTURED STAMP";
        public final String CLIENT_CODE = "";
        public final String[] BAHAY = new String[]{"CH ONLY"};
        public final String[] OFFICE = new String[]{"CH ONLY"};
        public final String[] BRANCH = new String[]{"CH ONLY"};
        public final String[] ID = new String[]{};
        // Two notes, the first with no trailing space, unlike the single note of the constant
        // above.
        public final String[] NOTE = new String[]{
                "AUTHO LETTER NOT ALLOWED",
                "CH only is the allowable recipient to  received the card take a picture of CH ID"
        };
    },
    /**
     * Its household and office lists are identical two-entry arrays, and it has no branch entries.
     */
    MAYBANK_CARD {
        @Override
        public String getBank() {
            return "MAYBANK CARD";
        }

        @Override
        public String getClientCode() {
            return "";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "MAYBANK CARD";
        public final String CLIENT_CODE = "";
        // The first entry reads as a delivery mode rather than a person, but it is returned like
        // any other recipient entry.
        public final String[] BAHAY = new String[]{
                "RELAX DELIVERY",
                "ANYONE"
        };
        public final String[] OFFICE = new String[]{
                "RELAX DELIVERY",
                "ANYONE"
        };
        // An empty branch list, so `getCanReceive().getBranch()` yields a zero-length array for
        // this constant.
        public final String[] BRANCH = new String[]{};
        // 16 IDs, spelled differently from other constants' lists (for example "DRIVERS'S
        // LICENSE"), so comparing IDs across constants by exact text finds fewer matches than the
        // meaning would suggest.
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "NEW SSS ID",
                "NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "TIN ID",
                "VOTERS ID",
                "COMPANY ID",
                "FIREARM LICENSE",
                "STUDENT ID",
                "DRIVERS'S LICENSE",
                "ALIEN CERT OF REG.",
                "HMDF ID / NCWDP",
                "OWWA/OFW ID",
                "Integrated Bar of Phil. ID",
                "POSTAL ID"
        };
        public final String[] NOTE = new String[]{
                "ANYONE FROM HOUSEHOLD, MAID or SECURITY GUARD OF RESIDENCE as long as they have VALID ID and willing to give contact number",
                "ANYONE FROM THE OFFICE SHOULD BE SAME DEPARTMENT AND SAME FLOOR , GUARD should be company guard not guard of the entire building, RECEPTIONIST as long as they have VALID ID and willing to give contact number"
        };
    },
    /**
     * Returns a client code and the largest note list, at 12 entries.
     */
    EASTWEST_CARD_WAC {
        @Override
        public String getBank() {
            return "EASTWEST CARD (WAC)";
        }

        @Override
        public String getClientCode() {
            return "WAC";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "EASTWEST CARD (WAC)";
        public final String CLIENT_CODE = "WAC";
        public final String[] BAHAY = new String[]{
                "CARDHOLDER",
                "MAGULANG",
                "KAPATID",
                "MAID",
                "TITO / TITA",
                "COUSIN",
                "IN - LAWS",
                "LOLO /LOLA/APO",
                "ANAK",
                "PAMANGKIN",
                "Legal wife/husband ONLY",
                "AUTHO. REP."
        };
        public final String[] OFFICE = new String[]{
                "CARDHOLDER",
                "OFFICEMATE",
                "C/O PERSON, or authorization made by C/O person"
        };
        // The trailing comma after the single element is allowed in a Java array initializer and
        // adds no element, so this array has length 1.
        public final String[] BRANCH = new String[]{
                "C/O PERSON",
        };
        // 12 IDs; the last entry combines two ID names in one string.
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "NEW GSIS ID",
                "NEW TIN / BIR ID",
                "NEW SSS ID",
                "SENIOR CIT. ID",
                "VOTERS ID",
                "PRC ID",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "STUDENT ID",
                "VILLAGE ASS. ID",
                "BIR ID/ NEW POSTAL ID"
        };
        // 12 notes; several begin with "STAMP W/" and describe card stamp variants, which other
        // constants model as separate enum values.
        public final String[] NOTE = new String[]{
                "COUPLES W/ DIFF.SURNAME -  VALID ID & PHOTOCOPY OF MARRIAGE CONTRACT.",
                "STAMP W/ C/O- *C/O ONLY ( office address ) or authorized by C/O ",
                "Any valid recipient ( home address)",
                "STAMP W/ CH ONLY- to be received by CH ONLY.",
                "STAMP W/ CH SPECIAL- to be received by CH ONLY.",
                "STAMP W/SPECIAL -OFFICE MATE - with autho. Letter at photo copy ID ng CH",
                "REGULAR CARD - BRANCH DELIVERY- TRANSMITTAL  Return to CCD.",
                "TO BE RECEIVE BY SERVICE MANAGER OR STORE MANAGER",
                "3 DELIVERY ATTEMPTS",
                "5 DAYS AGREED TAT FOR MM",
                "7 DAYS AGREED TAT FOR PROV",
                "2 DR WITH DIFF. REFERENCE NO - 2 COPIES MUST BE RETURN TO CCD"
        };
    },
    /**
     * Returns two codes packed into one string.
     */
    METROBANK_CHECK {
        @Override
        public String getBank() {
            // The returned text ends with a space, and `BANK` repeats it, so a trimmed or typed-in
            // value will not equal it.
            return "METROBANK CHECK ";
        }

        @Override
        public String getClientCode() {
            // A caller that needs each code on its own must split this string on ", " to get two
            // parts; an equality check against a single code fails.
            return "MCK, MCM";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "METROBANK CHECK ";
        public final String CLIENT_CODE = "MCK, MCM";
        public final String[] BAHAY = new String[]{
                "CARDHOLDER",
                "MAGULANG",
                "KAPATID",
                "MAID",
                "TITO / TITA",
                "COUSIN",
                "IN - LAWS",
                "LOLO /LOLA/APO",
                "ANAK",
                "PAMANGKIN",
                "Legal wife ONLY",
                "AUTHO. REP."
        };
        public final String[] OFFICE = new String[]{
                "CARDHOLDER",
                "OFFICEMATE",
                "C/O PERSON"
        };
        // An empty branch list, as in the two constants that follow.
        public final String[] BRANCH = new String[]{};
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "POSTAL ID",
                "OWWA / OFW ID",
                "NEW TIN / BIR ID",
                "NEW SSS ID / NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "VOTERS ID",
                "FIREARMS LICENSE",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "NBI CLEARANCE",
                "STUDENT ID",
                "VILLAGE ASS. ID"
        };
        public final String[] NOTE = new String[]{
                "COUPLES W/ DIFF.SURNAME -  VALID ID & PHOTOCOPY OF MARRIAGE CONTRACT.",
                "ANYONE CAN RECEIVED WITH VALID ID",
                "3 DELIVERY ATTEMPTS",
                "5 DAYS AGREED TAT FOR MM",
                "7 DAYS AGREED TAT FOR PROV"
        };
    },
    /**
     * Shares its 14-entry ID list text and its four notes with the next constant, but lets three
     * office roles receive instead of one.
     */
    PHIL_VENDING_CORP {
        @Override
        public String getBank() {
            return "PHIL VENDING CORP( PVC )";
        }

        @Override
        public String getClientCode() {
            return "PVC";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "PHIL VENDING CORP( PVC )";
        public final String CLIENT_CODE = "PVC";
        public final String[] BAHAY = new String[]{
                "CARDHOLDER",
                "MAGULANG",
                "KAPATID",
                "MAID",
                "TITO / TITA",
                "COUSIN",
                "IN - LAWS",
                "LOLO /LOLA/APO",
                "ANAK",
                "PAMANGKIN",
                "Legal wife ONLY",
                "AUTHO. REP."
        };
        // The first office entry differs from the matching position in the constant above, so code
        // that indexes into these lists by position gets a different role.
        public final String[] OFFICE = new String[]{
                "CONSIGNEE",
                "OFFICEMATE",
                "C/O PERSON"
        };
        public final String[] BRANCH = new String[]{};
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "POSTAL ID",
                "OWWA / OFW ID",
                "NEW TIN / BIR ID",
                "NEW SSS ID / NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "VOTERS ID",
                "FIREARMS LICENSE",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "NBI CLEARANCE",
                "STUDENT ID",
                "VILLAGE ASS. ID"
        };
        // The same four strings, in the same order, as the next constant's notes.
        public final String[] NOTE = new String[]{
                "LOST VOUCHER SUBJECT FOR AFFIDAVIT OF LOST AND INCIDENT REPORT",
                "ANYONE CAN RECEIVED WITH VALID ID",
                "ATTACHED VOUCHER MUST BE RETURN TO CCD",
                "WITH COMPLETE DELIVERY DETAILS"
        };
    },
    /**
     * The most restrictive non-stamp constant: one consignee entry each at household and office,
     * and none at branch.
     */
    BDO_BULK_CHECK {
        @Override
        public String getBank() {
            return "BDO BULK CHECK (BBC)";
        }

        @Override
        public String getClientCode() {
            return "BBC";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "BDO BULK CHECK (BBC)";
        public final String CLIENT_CODE = "BBC";
        // One entry, so a caller that shows a count of allowed recipients gets 1 for both
        // household and office.
        public final String[] BAHAY = new String[]{
                "CONSIGNEE ONLY"
        };
        public final String[] OFFICE = new String[]{
                "CONSIGNEE ONLY"
        };
        public final String[] BRANCH = new String[]{};
        public final String[] ID = new String[]{
                "PASSPORT ID",
                "POSTAL ID",
                "OWWA / OFW ID",
                "NEW TIN / BIR ID",
                "NEW SSS ID / NEW GSIS ID",
                "SENIOR CIT. ID",
                "PRC ID",
                "VOTERS ID",
                "FIREARMS LICENSE",
                "COMPANY ID",
                "DRIVER'S LICENSE",
                "NBI CLEARANCE",
                "STUDENT ID",
                "VILLAGE ASS. ID"
        };
        // This note says anyone with a valid ID may receive, which differs from the consignee-only
        // recipient arrays above; the code keeps both as separate data and checks neither against
        // the other.
        public final String[] NOTE = new String[]{
                "LOST VOUCHER SUBJECT FOR AFFIDAVIT OF LOST AND INCIDENT REPORT",
                "ANYONE CAN RECEIVED WITH VALID ID",
                "ATTACHED VOUCHER MUST BE RETURN TO CCD",
                "WITH COMPLETE DELIVERY DETAILS"
        };
    },
    /**
     * Has an empty client code and branch list; its recipient entries carry several delivery codes
     * inside each string.
     */
    HSBC {
        @Override
        public String getBank() {
            return "HSBC";
        }

        @Override
        public String getClientCode() {
            return "";
        }

        @Override
        public CanReceive getCanReceive() {
            return new CanReceive() {
                @Override
                public String[] getBahay() {
                    return BAHAY;
                }

                @Override
                public String[] getOffice() {
                    return OFFICE;
                }

                @Override
                public String[] getBranch() {
                    return BRANCH;
                }
            };
        }

        @Override
        public String[] getIDs() {
            return ID;
        }

        @Override
        public String[] getNotes() {
            return NOTE;
        }

        public final String BANK = "HSBC";
        public final String CLIENT_CODE = "";
        // Two entries, each a full rule line beginning with codes and a "--" separator, not a
        // single role name as in the other constants.
        public final String[] BAHAY = new String[]{
                "AN1,AN2,ABI -- Any person living w/ CH; maid / houseboy even w/ NO ID;( mailbox delivery but with house description.)",
                "AN7 F2F with specific ID requirement -- ch only w/specific id emailed by hsbc"
        };
        public final String[] OFFICE = new String[]{
                "AN1,AN2,ABI -- CH,Officemates,guard,receptionist w/ valid ID",
                "AN7 F2F with specific ID requirement -- ch only w/specific id emailed by hsbc"
        };
        public final String[] BRANCH = new String[]{};
        // 16 IDs, several of them paired in one entry with "/" (for example "PRC ID / IBP ID").
        public final String[] ID = new String[]{
                "PASSPORT",
                "DRIVERS LICENSE",
                "PRC ID / IBP ID",
                "NBI CLEARANCE",
                "AFP / HDMF ID",
                "POLICE CLEARANCE",
                "POSTAL ID",
                "NCWDP/ DSWD",
                "COMPANY ID",
                "ACR/ ICR ID",
                "VOTERS ID",
                "BARANGAY CERT.",
                "SSS /GSIS e-Card",
                "SENIOR CIT. ID",
                "OWWA / OFW ID",
                "SEAMAN'S BOOK"
        };
        // Three notes holding numeric targets as plain text; nothing in the code reads or enforces
        // them.
        public final String[] NOTE = new String[]{
                "DELIVER THE CARDS WITH IN 5 DAYS",
                "RTS RATE - Maintain Atleast 10% (or lower)",
                "EXPECTED DELIVERY RATE - 100%"
        };
    };

    /**
     * Every constant implements this by returning a new anonymous `CanReceive` that reads the
     * constant's own three arrays.
     */
    public abstract CanReceive getCanReceive();

    /**
     * Every implementation returns the constant's `ID` field. That field can be a zero-length
     * array but is never null in any constant.
     */
    public abstract String[] getIDs();

    /**
     * Every implementation returns the constant's `NOTE` field; each constant has at least one
     * note.
     */
    public abstract String[] getNotes();

    /**
     * Every implementation returns a literal identical to the constant's `BANK` field, including
     * trailing and doubled spaces.
     */
    public abstract String getBank();

    /**
     * Returns an empty string for five constants and two comma-separated codes for one; two
     * constants share the same value, so the result is not a unique key.
     */
    public abstract String getClientCode();

    /**
     * An inner (non-static) class of the enum, so each instance needs an enclosing `ClientInfo`.
     * The constants meet this by creating the instance inside their own `getCanReceive`, where
     * `this` is the constant.
     */
    public abstract class CanReceive {
        /**
         * The getters here are declared in a different order than the constant bodies implement
         * them; Java matches them by name, so the order has no effect.
         */
        public abstract String[] getBahay();

        public abstract String[] getBranch();

        public abstract String[] getOffice();
    }
}
