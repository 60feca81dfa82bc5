/*
 * Gives the app one SQLite database object through SQLDelight: it owns a driver, acts as the
 * transacter, and hands out one DAO per table group through the DaoProvider getters. The
 * constructor builds every DAO from the same driver and passes the database itself in, so all DAOs
 * work through one driver and one transaction source. The nested schema object builds the full
 * version 7 layout on an empty database with create(), and brings an older database forward with
 * migrate(). Changing a table means editing its statement in create(), adding a block to migrate()
 * and raising getVersion() together.
 */
package app.database;

import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import data.DaoProvider;

public final class AppDatabase extends TransacterImpl implements DaoProvider {

    /**
     * Every DAO field is final and assigned exactly once in the constructor, so each field and its
     * getter always return the same instance for the life of this database object.
     */
    public final ExpertDao expertDao;

    public final ClubDao clubDao;

    public final MemberPackageDao memberPackageDao;

    public final OfferingDao offeringDao;

    public final ExpertCategoryDao expertCategoryDao;

    public final TierTransactionDao tierTransactionDao;

    public final VoucherBasicDao voucherBasicDao;

    public final MilestoneDao milestoneDao;

    public final TierBenefitDao tierBenefitDao;

    public final WeeklyProgressDao weeklyProgressDao;

    public final ProgressItemDao progressItemDao;

    public final WalletTransactionDao walletTransactionDao;

    public final BenefitPoolDao benefitPoolDao;

    public final BenefitPoolOptionDao benefitPoolOptionDao;

    public final OpeningHoursDao openingHoursDao;

    public final ClassDao classDao;

    public final ClassInstructorDao classInstructorDao;

    public final ClassInstructorJoinDao classInstructorJoinDao;

    public final WorkoutInstructorDao workoutInstructorDao;

    public final WorkoutInstructorJoinDao workoutInstructorJoinDao;

    public final SeriesDao seriesDao;

    public final SeriesVideoDao seriesVideoDao;

    public final WorkoutEquipmentDao workoutEquipmentDao;

    public final WorkoutDao workoutDao;

    public final WorkoutCategoryDao workoutCategoryDao;

    public final WorkoutCategoryJoinDao workoutCategoryJoinDao;

    public final WorkoutTagDao workoutTagDao;

    public final WorkoutTagJoinDao workoutTagJoinDao;

    public final WorkoutSeekPositionDao workoutSeekPositionDao;

    public final WorkoutGoalDao workoutGoalDao;

    public final CourtBookingDao courtBookingDao;

    public final PushMessageDao pushMessageDao;

    public final GuestPassDao guestPassDao;

    public final BookingDao bookingDao;

    public final CurrentTierDao currentTierDao;

    /**
     * The driver passed here is shared by this transacter and by every DAO built below; the
     * constructor does not open or close it, so the caller keeps control of its lifetime.
     */
    public AppDatabase(SqlDriver driver) {
        // The superclass must be set up first, as Java requires, and it gives this object the
        // transaction handling that each DAO receives as its first argument.
        super(driver);
        // Each DAO gets this database before the constructor has finished, so a DAO constructor
        // that read another DAO field of this object would see null for any field assigned on a
        // later line.
        expertDao = new ExpertDao(this, driver);
        clubDao = new ClubDao(this, driver);
        memberPackageDao = new MemberPackageDao(this, driver);
        offeringDao = new OfferingDao(this, driver);
        expertCategoryDao = new ExpertCategoryDao(this, driver);
        tierTransactionDao = new TierTransactionDao(this, driver);
        voucherBasicDao = new VoucherBasicDao(this, driver);
        milestoneDao = new MilestoneDao(this, driver);
        tierBenefitDao = new TierBenefitDao(this, driver);
        weeklyProgressDao = new WeeklyProgressDao(this, driver);
        progressItemDao = new ProgressItemDao(this, driver);
        walletTransactionDao = new WalletTransactionDao(this, driver);
        benefitPoolDao = new BenefitPoolDao(this, driver);
        benefitPoolOptionDao = new BenefitPoolOptionDao(this, driver);
        openingHoursDao = new OpeningHoursDao(this, driver);
        classDao = new ClassDao(this, driver);
        classInstructorDao = new ClassInstructorDao(this, driver);
        classInstructorJoinDao = new ClassInstructorJoinDao(this, driver);
        workoutInstructorDao = new WorkoutInstructorDao(this, driver);
        workoutInstructorJoinDao = new WorkoutInstructorJoinDao(this, driver);
        seriesDao = new SeriesDao(this, driver);
        seriesVideoDao = new SeriesVideoDao(this, driver);
        workoutEquipmentDao = new WorkoutEquipmentDao(this, driver);
        workoutDao = new WorkoutDao(this, driver);
        workoutCategoryDao = new WorkoutCategoryDao(this, driver);
        workoutCategoryJoinDao = new WorkoutCategoryJoinDao(this, driver);
        workoutTagDao = new WorkoutTagDao(this, driver);
        workoutTagJoinDao = new WorkoutTagJoinDao(this, driver);
        workoutSeekPositionDao = new WorkoutSeekPositionDao(this, driver);
        workoutGoalDao = new WorkoutGoalDao(this, driver);
        courtBookingDao = new CourtBookingDao(this, driver);
        pushMessageDao = new PushMessageDao(this, driver);
        guestPassDao = new GuestPassDao(this, driver);
        bookingDao = new BookingDao(this, driver);
        currentTierDao = new CurrentTierDao(this, driver);
    }

    /**
     * The getters below only return the fields set in the constructor, so repeated calls yield the
     * same DAO; their order differs from the field order and has no effect.
     */
    @Override
    public final MilestoneDao getMilestoneDao() {
        return milestoneDao;
    }

    @Override
    public final BenefitPoolOptionDao getBenefitPoolOptionDao() {
        return benefitPoolOptionDao;
    }

    @Override
    public final WorkoutGoalDao getWorkoutGoalDao() {
        return workoutGoalDao;
    }

    @Override
    public final CourtBookingDao getCourtBookingDao() {
        return courtBookingDao;
    }

    @Override
    public final MemberPackageDao getMemberPackageDao() {
        return memberPackageDao;
    }

    @Override
    public final WorkoutTagJoinDao getWorkoutTagJoinDao() {
        return workoutTagJoinDao;
    }

    @Override
    public final WalletTransactionDao getWalletTransactionDao() {
        return walletTransactionDao;
    }

    @Override
    public final ProgressItemDao getProgressItemDao() {
        return progressItemDao;
    }

    @Override
    public final WorkoutSeekPositionDao getWorkoutSeekPositionDao() {
        return workoutSeekPositionDao;
    }

    @Override
    public final SeriesVideoDao getSeriesVideoDao() {
        return seriesVideoDao;
    }

    @Override
    public final WorkoutCategoryDao getWorkoutCategoryDao() {
        return workoutCategoryDao;
    }

    @Override
    public final TierTransactionDao getTierTransactionDao() {
        return tierTransactionDao;
    }

    @Override
    public final BookingDao getBookingDao() {
        return bookingDao;
    }

    @Override
    public final ExpertCategoryDao getExpertCategoryDao() {
        return expertCategoryDao;
    }

    @Override
    public final VoucherBasicDao getVoucherBasicDao() {
        return voucherBasicDao;
    }

    @Override
    public final ClassDao getClassDao() {
        return classDao;
    }

    @Override
    public final CurrentTierDao getCurrentTierDao() {
        return currentTierDao;
    }

    @Override
    public final WorkoutDao getWorkoutDao() {
        return workoutDao;
    }

    @Override
    public final OfferingDao getOfferingDao() {
        return offeringDao;
    }

    @Override
    public final WeeklyProgressDao getWeeklyProgressDao() {
        return weeklyProgressDao;
    }

    @Override
    public final WorkoutCategoryJoinDao getWorkoutCategoryJoinDao() {
        return workoutCategoryJoinDao;
    }

    @Override
    public final ExpertDao getExpertDao() {
        return expertDao;
    }

    @Override
    public final PushMessageDao getPushMessageDao() {
        return pushMessageDao;
    }

    @Override
    public final SeriesDao getSeriesDao() {
        return seriesDao;
    }

    @Override
    public final TierBenefitDao getTierBenefitDao() {
        return tierBenefitDao;
    }

    @Override
    public final WorkoutEquipmentDao getWorkoutEquipmentDao() {
        return workoutEquipmentDao;
    }

    @Override
    public final ClassInstructorDao getClassInstructorDao() {
        return classInstructorDao;
    }

    @Override
    public final ClassInstructorJoinDao getClassInstructorJoinDao() {
        return classInstructorJoinDao;
    }

    @Override
    public final BenefitPoolDao getBenefitPoolDao() {
        return benefitPoolDao;
    }

    @Override
    public final WorkoutInstructorDao getWorkoutInstructorDao() {
        return workoutInstructorDao;
    }

    @Override
    public final WorkoutInstructorJoinDao getWorkoutInstructorJoinDao() {
        return workoutInstructorJoinDao;
    }

    @Override
    public final GuestPassDao getGuestPassDao() {
        return guestPassDao;
    }

    @Override
    public final ClubDao getClubDao() {
        return clubDao;
    }

    @Override
    public final WorkoutTagDao getWorkoutTagDao() {
        return workoutTagDao;
    }

    @Override
    public final OpeningHoursDao getOpeningHoursDao() {
        return openingHoursDao;
    }

    /**
     * Holds no state, so the single shared INSTANCE can serve every driver that needs the schema.
     */
    public static final class SchemaCallback implements SqlDriver.Schema {
        public static final SchemaCallback INSTANCE = new SchemaCallback();

        /**
         * Runs once on an empty database and produces the version 7 schema directly, without going
         * through any migrate() block.
         */
        @Override
        public final void create(SqlDriver driver) {
            // Every statement passes a null identifier, zero parameters and no binder, so
            // SQLDelight runs it once as plain SQL with nothing bound and does not cache it for
            // reuse.
            driver.execute(null, "CREATE TABLE ExpertEntity (\n    id TEXT NOT NULL PRIMARY KEY,\n    expertCategoryId TEXT NOT NULL,\n    name TEXT NOT NULL,\n    description TEXT,\n    priceUnit TEXT,\n    priceFrom REAL,\n    priceTo REAL,\n    gender TEXT,\n    tier TEXT,\n    imageUrl TEXT,\n    handoffUrl TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE MemberPackageEntity(\n    id TEXT NOT NULL PRIMARY KEY,\n    category TEXT,\n    name TEXT NOT NULL,\n    imageURL TEXT,\n    sessionCount INTEGER,\n    pendingTimeslots INTEGER,\n    trainerName TEXT,\n    trainerImageURL TEXT,\n    handoffUrl TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE OfferingEntity(\n    id TEXT NOT NULL PRIMARY KEY,\n    expertCategoryId TEXT NOT NULL,\n    name TEXT NOT NULL,\n    description TEXT,\n    priceUnit TEXT,\n    priceFrom REAL,\n    priceTo REAL,\n    imageUrl TEXT,\n    handoffUrl TEXT NOT NULL\n)", 0, null);
            // The key pairs id with clubId, so the same category id stored for clubs 1 and 2 makes
            // two separate rows rather than one overwriting the other.
            driver.execute(null, "CREATE TABLE ExpertCategoryEntity (\n    id TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    categoryType TEXT NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    fromPrice INTEGER,\n    toPrice INTEGER,\n    currency TEXT,\n    quantity INTEGER,\n    imageUrl TEXT,\n    handoffUrl TEXT NOT NULL,\n    PRIMARY KEY (id, clubId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE TierTransactionEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    timestamp  TEXT NOT NULL,\n    description TEXT NOT NULL,\n    totalValue INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE VoucherBasicEntity (\n    id Integer NOT NULL PRIMARY KEY,\n    title TEXT NOT NULL,\n    status TEXT NOT NULL,\n    type TEXT NOT NULL,\n    typeName TEXT NOT NULL,\n    description TEXT,\n    expiryDate TEXT NOT NULL,\n    imageUrl TEXT,\n    icon TEXT,\n    termsAndConditionsUrl TEXT,\n    externalUrl TEXT,\n    sourceTransactionId TEXT,\n    sourceTransactionRuleCode TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE MilestoneEntity(\n    weeksRequired Integer NOT NULL PRIMARY KEY,\n    earned Integer NOT NULL,\n    sourceTransactionId Integer\n)", 0, null);
            // The key pairs id with tierValue, so one benefit id can have a separate row for each
            // tier value.
            driver.execute(null, "CREATE TABLE TierBenefitEntity(\n    id INTEGER NOT NULL,\n    tierValue TEXT NOT NULL,\n\n    title TEXT NOT NULL,\n    description TEXT,\n    imageUrl TEXT,\n    termsConditions TEXT,\n    icon TEXT,\n    url TEXT,\n    clmMapping TEXT,\n    screenAction TEXT,\n\n    PRIMARY KEY (id, tierValue)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WeeklyProgressEntity (\n    weekStartDate TEXT NOT NULL PRIMARY KEY,\n    day0Visited INTEGER NOT NULL,\n    day1Visited INTEGER NOT NULL,\n    day2Visited INTEGER NOT NULL,\n    day3Visited INTEGER NOT NULL,\n    day4Visited INTEGER NOT NULL,\n    day5Visited INTEGER NOT NULL,\n    day6Visited INTEGER NOT NULL,\n    weeklyGoalMet INTEGER NOT NULL,\n    visitsRequired INTEGER NOT NULL,\n    srcTransactionId Integer,\n    streakDuration INTEGER NOT NULL,\n    nextWeekVisitsRequired INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE ProgressItemEntity (\n    code TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    orderOnScreen INTEGER NOT NULL,\n    visible INTEGER NOT NULL,\n    currentValue INTEGER NOT NULL,\n    maxValue INTEGER NOT NULL,\n    pointsEarned INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE WalletTransactionEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    timestamp  TEXT NOT NULL,\n    description TEXT NOT NULL,\n    totalValue INTEGER NOT NULL\n)", 0, null);
            // In SQLite an INTEGER PRIMARY KEY column is the rowid, so an insert that leaves id
            // null is given a new id rather than failing.
            driver.execute(null, "CREATE TABLE BenefitPoolEntity (\n    id INTEGER PRIMARY KEY,\n    availableFrom TEXT,\n    expiry TEXT,\n    description TEXT,\n    code TEXT NOT NULL,\n    definitionId INTEGER NOT NULL,\n    selectable INTEGER NOT NULL,\n    sourceTransactionId TEXT,\n    sourceTransactionRuleCode TEXT,\n    title TEXT,\n    visualUrl TEXT,\n    seen INTEGER NOT NULL DEFAULT 0,\n    benefitPoolType TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE BenefitPoolOptionEntity (\n    benefitPoolId INTEGER NOT NULL,\n    code TEXT NOT NULL,\n    type TEXT,\n    title TEXT,\n    name TEXT NOT NULL,\n    description TEXT,\n    selectable INTEGER,\n    availableFrom TEXT,\n    expiry TEXT,\n    imageUrl TEXT,\n    PRIMARY KEY (benefitPoolId, code)\n)", 0, null);
            driver.execute(null, "CREATE TABLE ClubEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    regionId TEXT,\n    regionName TEXT NOT NULL,\n    imageUrl TEXT,\n    phone TEXT,\n    email TEXT,\n    address TEXT,\n    latitude REAL,\n    longitude REAL,\n    timezone TEXT,\n    managerName TEXT,\n    maximumCapacity INTEGER\n)", 0, null);
            // Rows are keyed on scheduleSessionId and sessionDate, so one scheduled session
            // appears once per date, and a second write for the same pair replaces or conflicts
            // with the first.
            driver.execute(null, "CREATE TABLE ClassEntity (\n    classId INTEGER NOT NULL,\n    sessionId INTEGER NOT NULL,\n    scheduleSessionId INTEGER NOT NULL,\n    sessionDate TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    classTime TEXT NOT NULL,\n    bookingCapacity INTEGER,\n    bookingCount INTEGER,\n    waitlistCapacity INTEGER,\n    waitlistCount INTEGER,\n    priorityCapacity INTEGER,\n    bookableStatus TEXT NOT NULL,\n    cancelable INTEGER NOT NULL,\n    sessionDuration INTEGER NOT NULL,\n    image TEXT,\n    rules TEXT,\n    details TEXT,\n    studioName TEXT,\n    studioImage TEXT,\n    categoryId INTEGER,\n    categoryName TEXT,\n    PRIMARY KEY (scheduleSessionId, sessionDate)\n)", 0, null);
            driver.execute(null, "CREATE TABLE OpeningHoursEntity(\n    clubId INTEGER NOT NULL,\n    dayIndex INTEGER NOT NULL,\n    openTime TEXT NOT NULL,\n    closeTime TEXT NOT NULL,\n    PRIMARY KEY (clubId, dayIndex)\n)", 0, null);
            driver.execute(null, "CREATE TABLE ClassInstructorEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    firstName TEXT NOT NULL,\n    lastName TEXT NOT NULL,\n    imageUrl TEXT\n)", 0, null);
            // The key leaves out instructorId, so each class session on a given date holds at most
            // one instructor row; the views that join this table rely on that to return one row
            // per class.
            driver.execute(null, "CREATE TABLE ClassInstructorJoinEntity (\n    classId INTEGER NOT NULL ,\n    sessionId INTEGER NOT NULL,\n    instructorId INTEGER NOT NULL ,\n    sessionDate TEXT NOT NULL,\n    PRIMARY KEY (classId, sessionId, sessionDate)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutInstructorEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    description TEXT,\n    imageUrl TEXT,\n    featured INTEGER DEFAULT 0\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutInstructorJoinEntity(\n    workoutId INTEGER NOT NULL ,\n    instructorId INTEGER NOT NULL ,\n    PRIMARY KEY (workoutId, instructorId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE SeriesEntity (\n    series_id INTEGER NOT NULL PRIMARY KEY,\n    series_title TEXT NOT NULL,\n    series_subtitle TEXT,\n    series_description TEXT,\n    series_imageURL TEXT,\n    series_videoCount INTEGER NOT NULL,\n    series_intensity TEXT,\n    series_rate TEXT,\n    series_instructor TEXT,\n    series_equipment TEXT,\n    series_categoryId INTEGER,\n    series_categoryName TEXT,\n    series_levelName TEXT,\n    series_levelImageUrl TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE SeriesVideoEntity (\n    seriesId INTEGER NOT NULL,\n    videoId INTEGER NOT NULL,\n    part TEXT,\n    place INTEGER,\n\n    PRIMARY KEY (seriesId, videoId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutEquipmentEntity (\n    name TEXT NOT NULL,\n    classId INTEGER NOT NULL,\n    imageUrl TEXT,\n    imageSvgUrl TEXT,\n    PRIMARY KEY (name, classId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    videoId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    created TEXT,\n    modified TEXT,\n    modifier TEXT,\n    description TEXT,\n    duration INTEGER,\n    level Text,\n    levelImageUrl TEXT,\n    categories TEXT, -- List of Category IDs as a string delimited by commas\n    tags TEXT, -- List of Tag IDs as a string delimited by commas\n    instructors TEXT, -- List of Instructor IDs as a string delimited by commas\n    equipment TEXT, -- List of Equipment IDs as a string delimited by commas\n    intensity TEXT, -- either \"low\", \"moderate\" or \"high\"\n    focus TEXT,\n    imageUrl TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutCategoryEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    description TEXT,\n    imageUrl TEXT,\n    parentId INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutCategoryJoinEntity(\n    workoutId INTEGER NOT NULL ,\n    categoryId INTEGER NOT NULL ,\n    PRIMARY KEY (workoutId, categoryId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutTagEntity(\n    id INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutTagJoinEntity(\n    workoutId INTEGER NOT NULL ,\n    tagId INTEGER NOT NULL ,\n    PRIMARY KEY (workoutId, tagId)\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutSeekPositionEntity(\n    workoutId INTEGER NOT NULL PRIMARY KEY,\n    seekPositionSeconds INTEGER NOT NULL,\n    timeStamp Text NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE WorkoutGoalEntities (\n    goalWorkoutID INTEGER NOT NULL,\n    goalWorkoutName TEXT NOT NULL,\n    PRIMARY KEY (goalWorkoutID, goalWorkoutName)\n)", 0, null);
            driver.execute(null, "CREATE TABLE CourtBookingEntity(\n    id INTEGER PRIMARY KEY NOT NULL,\n    name TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    date TEXT NOT NULL,\n    startTime TEXT NOT NULL,\n    endTime TEXT NOT NULL,\n    activityId INTEGER NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE PushMessageEntity (\n    id TEXT PRIMARY KEY,\n    campaignId TEXT,\n    dateReceived TEXT NOT NULL,\n    read INTEGER NOT NULL DEFAULT 0,\n    title TEXT NOT NULL,\n    body TEXT NOT NULL,\n    imageUrl TEXT,\n    contentType TEXT NOT NULL,\n    content TEXT NOT NULL,\n    ctaCopy TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE GuestPassEntity (\n    id Text NOT NULL PRIMARY KEY,\n    code TEXT NOT NULL,\n    expiryDate TEXT,\n    allocatedOn Text,\n    guestName TEXT\n)", 0, null);
            // The four-column key lets one booking id appear once for each class, session and
            // session date, and type defaults to ACTIVE when an insert omits it.
            driver.execute(null, "CREATE TABLE BookingEntity (\n    id INTEGER NOT NULL,\n    memberId INTEGER,\n    memberName TEXT,\n    bookingDate TEXT NOT NULL,\n    waitlistPosition INTEGER,\n\n    classId INTEGER NOT NULL,\n    sessionId INTEGER NOT NULL,\n    scheduleSessionId INTEGER NOT NULL,\n    clubId INTEGER,\n\n    classSessionDuration INTEGER NOT NULL,\n\n    className TEXT NOT NULL,\n    classTime TEXT NOT NULL,\n    classSessionDate TEXT NOT NULL,\n    classImage TEXT,\n    classRules TEXT,\n    classDetails TEXT,\n    classStudioName TEXT,\n    classStudioImage TEXT,\n    classCategoryId INTEGER,\n    classCategoryName TEXT,\n    classInstructorId INTEGER,\n    type TEXT NOT NULL DEFAULT 'ACTIVE',\n    PRIMARY KEY (id, classId, sessionId, classSessionDate)\n)", 0, null);
            driver.execute(null, "CREATE TABLE  CurrentTierEntity(\n    id INTEGER NOT NULL PRIMARY KEY,\n    tierValue TEXT NOT NULL,\n    currentValue INTEGER,\n    maxValue INTEGER,\n    remainingValue INTEGER,\n    remainingDays INTEGER\n)", 0, null);
            driver.execute(null, "CREATE TABLE UserAccesibleClubEntity (\n    clubId INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    clubUrl TEXT\n)", 0, null);
            driver.execute(null, "CREATE TABLE ContentPreferenceEntity (\n    contentTypeId INTEGER NOT NULL,\n    item TEXT NOT NULL,\n    PRIMARY KEY (contentTypeId, item)\n)", 0, null);
            driver.execute(null, "CREATE TABLE CurrentWalletPointsEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    currentWalletBalance INTEGER NOT NULL\n)", 0, null);
            // The last-fetched keys that migrate() deletes live in this table, so renaming such a
            // key means updating the matching delete statements as well.
            driver.execute(null, "CREATE TABLE LastFetchedEntity (\n    key TEXT NOT NULL PRIMARY KEY,\n    dateString TEXT NOT NULL\n)", 0, null);
            driver.execute(null, "CREATE TABLE KVPDataStore (\n    key TEXT NOT NULL PRIMARY KEY,\n    value TEXT NOT NULL\n)", 0, null);
            // Views are created after the tables and views they read, so every name a view uses
            // already exists when that view is made; WorkoutsWithData must stay after the three
            // Workout views it joins, and the two series views after it.
            driver.execute(null, "CREATE VIEW TierBenefitWithVoucherEntity AS\nSELECT T.*, V.id AS voucherId, V.status AS voucherStatus, V.expiryDate AS voucherExpiry\nFROM TierBenefitEntity T\nLEFT JOIN VoucherBasicEntity V ON T.clmMapping = V.type", 0, null);
            // The INNER JOIN drops any pool that has no options, and a pool with three options
            // appears as three rows, each with the pool columns repeated and the option columns
            // prefixed with option_.
            driver.execute(null, "CREATE VIEW BenefitPoolView AS\nSELECT BP.*,\n    O.benefitPoolId option_benefitPoolId,\n    O.code option_code,\n    O.type option_type,\n    O.name option_name,\n    O.title option_title,\n    O.description option_description,\n    O.selectable option_selectable,\n    O.availableFrom option_availableFrom,\n    O.expiry option_expiry,\n    O.imageUrl option_imageUrl\nFROM BenefitPoolEntity BP\nINNER JOIN BenefitPoolOptionEntity O ON BP.id = O.benefitPoolId", 0, null);
            // Each left join matches at most one row, because the join table is keyed on the three
            // columns used here, and instructors and clubs are keyed on id, so the view has
            // exactly one row per class, with null instructor or club columns when none is found.
            driver.execute(null, "CREATE VIEW ClassViewWithInstructor AS\nSELECT C.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM ClassEntity C\nLEFT JOIN ClassInstructorJoinEntity JI ON C.classId = JI.classId AND C.sessionId = JI.sessionId\n    AND C.sessionDate = JI.sessionDate\nLEFT JOIN ClassInstructorEntity I ON JI.instructorId = I.id\nLEFT JOIN ClubEntity CL ON C.clubId = CL.id", 0, null);
            // Starting from the instructor table means an instructor linked to no workout still
            // yields one row with a null workoutId; one linked to two workouts yields two rows.
            driver.execute(null, "CREATE VIEW WorkoutInstructorView AS \nSELECT WorkoutInstructorJoinEntity.workoutId, WorkoutInstructorEntity.*\nFROM WorkoutInstructorEntity\nLEFT JOIN WorkoutInstructorJoinEntity ON WorkoutInstructorEntity.id = WorkoutInstructorJoinEntity.instructorId", 0, null);
            driver.execute(null, "CREATE VIEW WorkoutEquipmentView AS\nSELECT *\nFROM WorkoutEquipmentEntity", 0, null);
            // As with the instructor view, a category joined to no workout still appears once,
            // with a null workoutId.
            driver.execute(null, "CREATE VIEW WorkoutCategoryView AS \nSELECT WorkoutCategoryJoinEntity.workoutId, WorkoutCategoryEntity.*\nFROM WorkoutCategoryEntity\nLEFT JOIN WorkoutCategoryJoinEntity ON WorkoutCategoryEntity.id = WorkoutCategoryJoinEntity.categoryId", 0, null);
            driver.execute(null, "CREATE VIEW WorkoutTagView AS \nSELECT WorkoutTagJoinEntity.workoutId, WorkoutTagEntity.*\nFROM WorkoutTagEntity\nLEFT JOIN WorkoutTagJoinEntity ON WorkoutTagEntity.id = WorkoutTagJoinEntity.tagId", 0, null);
            // Both joins are left joins on primary keys, so the view has exactly one row per
            // booking, and the instructor and club columns are null when the id is missing or
            // unknown.
            driver.execute(null, "CREATE VIEW BookingView AS\nSELECT AB.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM BookingEntity AB\nLEFT JOIN ClassInstructorEntity I ON AB.classInstructorId = I.id\nLEFT JOIN ClubEntity CL ON AB.clubId = CL.id", 0, null);
            // The left joins multiply rows: a workout with 2 categories, 3 tags and 1 instructor,
            // and no equipment or goal, gives 2 × 3 × 1 = 6 rows, so readers of this view must
            // group rows back by workout id. isPartOfSeries is 1 when any series row has this
            // workout's id as its videoId and 0 otherwise, and rows come newest first by created.
            driver.execute(null, "CREATE VIEW WorkoutsWithData AS\nSELECT W.*,\n    C.id category_id, C.parentId category_parentId, C.name category_name,\n        C.description category_description, C.imageUrl category_imageUrl,\n    T.id tag_id, T.name tag_name,\n    I.id instructor_id, I.name instructor_name, I.imageUrl instructor_imageUrl,\n        I.description instructor_description, I.featured instructor_featured,\n    SP.seekPositionSeconds, SP.timeStamp,\n    EQ.name equipment_name, EQ.imageUrl equipment_imageUrl, EQ.imageSvgUrl equipment_imageSvgUrl,\n    G.goalWorkoutName goal_name,\n    EXISTS(SELECT 1 FROM SeriesVideoEntity SE WHERE SE.videoId=W.id LIMIT 1) AS isPartOfSeries\nFROM WorkoutEntity W\nLEFT JOIN WorkoutSeekPositionEntity SP ON SP.workoutId = W.id\nLEFT JOIN WorkoutCategoryView C ON C.workoutId = W.id\nLEFT JOIN WorkoutTagView T ON T.workoutId = W.id\nLEFT JOIN WorkoutInstructorView I ON I.workoutId = W.id\nLEFT JOIN WorkoutEquipmentView EQ ON EQ.classId = W.id\nLEFT JOIN WorkoutGoalEntities G ON G.goalWorkoutID = W.id\nORDER BY W.created DESC", 0, null);
            // The INNER JOIN keeps only series entries whose videoId matches a workout, and each
            // entry repeats once for every row that WorkoutsWithData has for that workout.
            driver.execute(null, "CREATE VIEW SeriesVideoView AS\nSELECT\n W.*, SV.*\nFROM SeriesVideoEntity SV\nINNER JOIN WorkoutsWithData W ON SV.videoId = W.id", 0, null);
            // The LEFT JOIN keeps a series with no videos as a single row, with every video and
            // workout column null.
            driver.execute(null, "CREATE VIEW SeriesWithWorkouts AS\nSELECT S.*, SV.*\nFROM SeriesEntity S\nLEFT JOIN SeriesVideoView SV ON SV.seriesId = S.series_id", 0, null);
        }

        /**
         * A driver compares this number with the version stored in the database: an empty database
         * gets create(), and an older one gets migrate() with its stored number as oldVersion and
         * this value as newVersion.
         */
        @Override
        public final int getVersion() {
            // Raising this to 8 needs a new block guarded by oldVersion <= 7 && newVersion > 7, or
            // databases already at 7 would record 8 without any change.
            return 7;
        }

        /**
         * Upgrades run as a chain. Each block runs only when the range from oldVersion to
         * newVersion crosses its boundary, and the blocks run in ascending order. For oldVersion 3
         * and newVersion 7, the blocks for versions above 3, 4, 5 and 6 run in that order, and the
         * first two are skipped. After the last block, the schema must equal what create() makes for
         * a fresh database, so change both together.
         */
        @Override
        public final void migrate(SqlDriver driver, int oldVersion, int newVersion) {
            if (oldVersion <= 1 && newVersion > 1) {
                // Emptying and then dropping the table means every existing class and instructor
                // link is discarded, not carried into the rebuilt table.
                driver.execute(null, "DELETE FROM ClassInstructorJoinEntity", 0, null);
                driver.execute(null, "DROP TABLE ClassInstructorJoinEntity", 0, null);
                // This version keys the join table on instructorId as well, allowing several
                // instructors per session. The block for versions above 5 returns to the
                // three-column key that create() also uses.
                driver.execute(null, "CREATE TABLE ClassInstructorJoinEntity(\n    classId INTEGER NOT NULL,\n    sessionId INTEGER NOT NULL,\n    instructorId INTEGER NOT NULL,\n    sessionDate TEXT NOT NULL,\n    PRIMARY KEY (classId, sessionId, instructorId, sessionDate)\n)", 0, null);
                // The view reads the join table just rebuilt, so it is dropped and made again to
                // match the new table.
                driver.execute(null, "DROP VIEW IF EXISTS ClassViewWithInstructor", 0, null);
                driver.execute(null, "CREATE VIEW ClassViewWithInstructor AS\nSELECT C.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM ClassEntity C\nLEFT JOIN ClassInstructorJoinEntity JI ON C.classId = JI.classId AND C.sessionId = JI.sessionId\n    AND C.sessionDate = JI.sessionDate\nLEFT JOIN ClassInstructorEntity I ON JI.instructorId = I.id\nLEFT JOIN ClubEntity CL ON C.clubId = CL.id", 0, null);
                // This table is rebuilt with its rows discarded rather than copied, and the new
                // definition has the same (id, clubId) key that create() uses.
                driver.execute(null, "DELETE FROM ExpertCategoryEntity", 0, null);
                driver.execute(null, "DROP TABLE ExpertCategoryEntity", 0, null);
                driver.execute(null, "CREATE TABLE ExpertCategoryEntity (\n    id TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    categoryType TEXT NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    fromPrice INTEGER,\n    toPrice INTEGER,\n    currency TEXT,\n    quantity INTEGER,\n    imageUrl TEXT,\n    handoffUrl TEXT NOT NULL,\n    PRIMARY KEY (id, clubId)\n)", 0, null);
                // LIKE with % matches any suffix, so every last-fetched record whose key starts
                // with either prefix is removed, matching the two tables emptied earlier in this
                // block.
                driver.execute(null, "DELETE FROM LastFetchedEntity\nWHERE key LIKE 'last_fetched_expert_groupings_%' OR key LIKE 'last_fetched_classes_%'", 0, null);
            }
            if (oldVersion <= 2 && newVersion > 2) {
                // A plain CREATE TABLE without IF NOT EXISTS, so this block expects a database at
                // version 2 or lower, which has no KVPDataStore table yet.
                driver.execute(null, "CREATE TABLE KVPDataStore (\n    key TEXT NOT NULL PRIMARY KEY,\n    value TEXT NOT NULL\n)", 0, null);
                // The new column is NOT NULL with no default, and SQLite's ADD COLUMN cannot add
                // such a column, so the table is rebuilt: its rows are copied out, the table is
                // dropped and made again, and the rows are copied back.
                driver.execute(null, "CREATE TABLE BenefitPoolEntityOld (\n    id INTEGER PRIMARY KEY,\n    availableFrom TEXT,\n    expiry TEXT,\n    description TEXT,\n    code TEXT NOT NULL,\n    definitionId INTEGER NOT NULL,\n    selectable INTEGER NOT NULL,\n    sourceTransactionId TEXT,\n    sourceTransactionRuleCode TEXT,\n    title TEXT,\n    visualUrl TEXT,\n    seen INTEGER NOT NULL DEFAULT 0\n)", 0, null);
                // SELECT * copies by position, so the existing BenefitPoolEntity must have exactly
                // the twelve columns of the holding table, in the same order.
                driver.execute(null, "INSERT INTO BenefitPoolEntityOld SELECT * FROM BenefitPoolEntity", 0, null);
                driver.execute(null, "DROP TABLE BenefitPoolEntity", 0, null);
                driver.execute(null, "CREATE TABLE BenefitPoolEntity (\n    id INTEGER PRIMARY KEY,\n    availableFrom TEXT,\n    expiry TEXT,\n    description TEXT,\n    code TEXT NOT NULL,\n    definitionId INTEGER NOT NULL,\n    selectable INTEGER NOT NULL,\n    sourceTransactionId TEXT,\n    sourceTransactionRuleCode TEXT,\n    title TEXT,\n    visualUrl TEXT,\n    seen INTEGER NOT NULL DEFAULT 0,\n    benefitPoolType TEXT NOT NULL\n)", 0, null);
                // The twelve copied columns plus the literal make thirteen, in the order of the
                // new table, so every row carried over gets benefitPoolType STREAK_REWARD.
                driver.execute(null, "INSERT INTO BenefitPoolEntity SELECT *, 'STREAK_REWARD' FROM BenefitPoolEntityOld", 0, null);
                // The holding table is dropped once its rows are back, so the finished schema has
                // only the tables that create() makes.
                driver.execute(null, "DROP TABLE BenefitPoolEntityOld", 0, null);
            }
            if (oldVersion <= 3 && newVersion > 3) {
                // Only this table is new at this step; no other table or view changes here.
                driver.execute(null, "CREATE TABLE PushMessageEntity (\n    id TEXT PRIMARY KEY,\n    campaignId TEXT,\n    dateReceived TEXT NOT NULL,\n    read INTEGER NOT NULL DEFAULT 0,\n    title TEXT NOT NULL,\n    body TEXT NOT NULL,\n    imageUrl TEXT,\n    contentType TEXT NOT NULL,\n    content TEXT NOT NULL,\n    ctaCopy TEXT\n)", 0, null);
            }
            if (oldVersion <= 4 && newVersion > 4) {
                // A rename keeps every existing booking row, unlike the tables dropped below,
                // which lose their data.
                driver.execute(null, "ALTER TABLE ActiveBookingEntity RENAME TO BookingEntity", 0, null);
                // SQLite accepts a NOT NULL column here only because a default is given, so every
                // row already present reads type ACTIVE.
                driver.execute(null, "ALTER TABLE BookingEntity ADD COLUMN type TEXT NOT NULL DEFAULT 'ACTIVE'", 0, null);
                // The view named after the old table is removed, and the view below replaces it
                // under the new name, reading BookingEntity.
                driver.execute(null, "DROP VIEW IF EXISTS ActiveBookingView", 0, null);
                driver.execute(null, "CREATE VIEW BookingView AS\nSELECT AB.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM BookingEntity AB\nLEFT JOIN ClassInstructorEntity I ON AB.classInstructorId = I.id\nLEFT JOIN ClubEntity CL ON AB.clubId = CL.id", 0, null);
                // IF EXISTS lets this step run whether or not the table is present; either way,
                // cached classes are discarded and the table comes back empty with the key that
                // create() uses.
                driver.execute(null, "DROP TABLE IF EXISTS ClassEntity", 0, null);
                driver.execute(null, "CREATE TABLE ClassEntity (\n    classId INTEGER NOT NULL,\n    sessionId INTEGER NOT NULL,\n    scheduleSessionId INTEGER NOT NULL,\n    sessionDate TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    classTime TEXT NOT NULL,\n    bookingCapacity INTEGER,\n    bookingCount INTEGER,\n    waitlistCapacity INTEGER,\n    waitlistCount INTEGER,\n    priorityCapacity INTEGER,\n    bookableStatus TEXT NOT NULL,\n    cancelable INTEGER NOT NULL,\n    sessionDuration INTEGER NOT NULL,\n    image TEXT,\n    rules TEXT,\n    details TEXT,\n    studioName TEXT,\n    studioImage TEXT,\n    categoryId INTEGER,\n    categoryName TEXT,\n    PRIMARY KEY (scheduleSessionId, sessionDate)\n)", 0, null);
                // The class view is made again after its source table is rebuilt, so it reads the
                // new ClassEntity.
                driver.execute(null, "DROP VIEW IF EXISTS ClassViewWithInstructor", 0, null);
                driver.execute(null, "CREATE VIEW ClassViewWithInstructor AS\nSELECT C.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM ClassEntity C\nLEFT JOIN ClassInstructorJoinEntity JI ON C.classId = JI.classId AND C.sessionId = JI.sessionId\n    AND C.sessionDate = JI.sessionDate\nLEFT JOIN ClassInstructorEntity I ON JI.instructorId = I.id\nLEFT JOIN ClubEntity CL ON C.clubId = CL.id", 0, null);
                // Weekly progress rows are discarded and the table is made empty with the version
                // 7 columns.
                driver.execute(null, "DROP TABLE IF EXISTS WeeklyProgressEntity", 0, null);
                driver.execute(null, "CREATE TABLE WeeklyProgressEntity (\n    weekStartDate TEXT NOT NULL PRIMARY KEY,\n    day0Visited INTEGER NOT NULL,\n    day1Visited INTEGER NOT NULL,\n    day2Visited INTEGER NOT NULL,\n    day3Visited INTEGER NOT NULL,\n    day4Visited INTEGER NOT NULL,\n    day5Visited INTEGER NOT NULL,\n    day6Visited INTEGER NOT NULL,\n    weeklyGoalMet INTEGER NOT NULL,\n    visitsRequired INTEGER NOT NULL,\n    srcTransactionId Integer,\n    streakDuration INTEGER NOT NULL,\n    nextWeekVisitsRequired INTEGER NOT NULL\n)", 0, null);
                // These three tables are created without IF NOT EXISTS, so this block expects a
                // database at version 4 or lower in which none of them exists yet.
                driver.execute(null, "CREATE TABLE GuestPassEntity (\n    id Text NOT NULL PRIMARY KEY,\n    code TEXT NOT NULL,\n    expiryDate TEXT,\n    allocatedOn Text,\n    guestName TEXT\n)", 0, null);
                driver.execute(null, "CREATE TABLE CourtBookingEntity(\n    id INTEGER PRIMARY KEY NOT NULL,\n    name TEXT NOT NULL,\n    clubId INTEGER NOT NULL,\n    date TEXT NOT NULL,\n    startTime TEXT NOT NULL,\n    endTime TEXT NOT NULL,\n    activityId INTEGER NOT NULL\n)", 0, null);
                driver.execute(null, "CREATE TABLE MilestoneEntity(\n    weeksRequired Integer NOT NULL PRIMARY KEY,\n    earned Integer NOT NULL,\n    sourceTransactionId Integer\n)", 0, null);
            }
            if (oldVersion <= 5 && newVersion > 5) {
                // The holding table keeps the four-column key from the block for versions above 1,
                // so every existing row copies into it without conflict.
                driver.execute(null, "CREATE TABLE ClassInstructorJoinEntityOld (\n    classId INTEGER NOT NULL ,\n    sessionId INTEGER NOT NULL,\n    instructorId INTEGER NOT NULL ,\n    sessionDate TEXT NOT NULL,\n    PRIMARY KEY (classId, sessionId, instructorId, sessionDate)\n)", 0, null);
                driver.execute(null, "INSERT INTO ClassInstructorJoinEntityOld SELECT * FROM ClassInstructorJoinEntity", 0, null);
                driver.execute(null, "DROP TABLE IF EXISTS ClassInstructorJoinEntity", 0, null);
                driver.execute(null, "CREATE TABLE ClassInstructorJoinEntity (\n    classId INTEGER NOT NULL ,\n    sessionId INTEGER NOT NULL,\n    instructorId INTEGER NOT NULL ,\n    sessionDate TEXT NOT NULL,\n    PRIMARY KEY (classId, sessionId, sessionDate)\n)", 0, null);
                // OR REPLACE resolves rows that now collide on the three-column key: if class 10,
                // session 3 on one date has rows for instructors 7 and 9, only the row inserted
                // last survives, and with no ORDER BY that is decided by SQLite's read order.
                driver.execute(null, "INSERT OR REPLACE INTO ClassInstructorJoinEntity SELECT * FROM ClassInstructorJoinEntityOld", 0, null);
                driver.execute(null, "DROP TABLE IF EXISTS ClassInstructorJoinEntityOld", 0, null);
                // Clubs are discarded and the table comes back empty with the columns that
                // create() uses.
                driver.execute(null, "DROP TABLE IF EXISTS ClubEntity", 0, null);
                driver.execute(null, "CREATE TABLE ClubEntity (\n    id INTEGER NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    regionId TEXT,\n    regionName TEXT NOT NULL,\n    imageUrl TEXT,\n    phone TEXT,\n    email TEXT,\n    address TEXT,\n    latitude REAL,\n    longitude REAL,\n    timezone TEXT,\n    managerName TEXT,\n    maximumCapacity INTEGER\n)", 0, null);
                // Removing this record goes with emptying the club table above. The key is in
                // double quotes, which SQLite reads as a string here only because
                // LastFetchedEntity has no column of that name.
                driver.execute(null, "DELETE FROM LastFetchedEntity WHERE key = \"last_fetched_club_list\"", 0, null);
                // The old bookings are kept under a new name so they can be copied into the
                // rebuilt table, which gains waitlistPosition as its fifth column.
                driver.execute(null, "ALTER TABLE BookingEntity RENAME TO OldBookingEntity", 0, null);
                driver.execute(null, "CREATE TABLE BookingEntity (\n    id INTEGER NOT NULL,\n    memberId INTEGER,\n    memberName TEXT,\n    bookingDate TEXT NOT NULL,\n    waitlistPosition INTEGER,\n\n    classId INTEGER NOT NULL,\n    sessionId INTEGER NOT NULL,\n    scheduleSessionId INTEGER NOT NULL,\n    clubId INTEGER,\n\n    classSessionDuration INTEGER NOT NULL,\n\n    className TEXT NOT NULL,\n    classTime TEXT NOT NULL,\n    classSessionDate TEXT NOT NULL,\n    classImage TEXT,\n    classRules TEXT,\n    classDetails TEXT,\n    classStudioName TEXT,\n    classStudioImage TEXT,\n    classCategoryId INTEGER,\n    classCategoryName TEXT,\n    classInstructorId INTEGER,\n    type TEXT NOT NULL DEFAULT 'ACTIVE',\n    PRIMARY KEY (id, classId, sessionId, classSessionDate)\n)", 0, null);
                // The column list is named, so the old table's column order does not matter; NULL
                // fills waitlistPosition, so the 21 copied columns plus NULL make the new table's
                // 22.
                driver.execute(null, "INSERT INTO BookingEntity SELECT id,memberId,memberName,bookingDate,NULL,classId,sessionId,\nscheduleSessionId,clubId,\nclassSessionDuration,className,classTime,classSessionDate,classImage, classRules,classDetails,\nclassStudioName,classStudioImage,classCategoryId,classCategoryName,classInstructorId,type FROM OldBookingEntity", 0, null);
                // Once its rows are copied, the renamed table is dropped, so only the new
                // BookingEntity remains.
                driver.execute(null, "DROP TABLE IF EXISTS OldBookingEntity", 0, null);
                // The view is dropped and made again so it reads the rebuilt BookingEntity rather
                // than the renamed and dropped table.
                driver.execute(null, "DROP VIEW IF EXISTS BookingView", 0, null);
                driver.execute(null, "CREATE VIEW BookingView AS\nSELECT AB.*,\n    I.id AS instructorId, I.firstName AS instructorFirstName,\n    I.lastName AS instructorLastName, I.imageUrl AS instructorImage,\n    CL.name AS clubName\nFROM BookingEntity AB\nLEFT JOIN ClassInstructorEntity I ON AB.classInstructorId = I.id\nLEFT JOIN ClubEntity CL ON AB.clubId = CL.id", 0, null);
                // The member details record is removed along with the booking table rebuild above.
                driver.execute(null, "DELETE FROM LastFetchedEntity WHERE key = \"last_fetched_member_details\"", 0, null);
            }
            if (oldVersion <= 6 && newVersion > 6) {
                // Moving from 6 to 7 changes no table or view; this block only removes these two
                // last-fetched records.
                driver.execute(null, "DELETE FROM LastFetchedEntity WHERE key = \"last_fetched_member_rewards\"", 0, null);
                driver.execute(null, "DELETE FROM LastFetchedEntity WHERE key = \"last_fetched_tier_benefits\"", 0, null);
            }
        }
    }
}
