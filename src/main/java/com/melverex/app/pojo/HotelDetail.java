/*
 * Holds one hotel's descriptive record as a flat set of text fields. Jackson fills it from a JSON
 * object by matching each annotated snake_case key, or the bare field name where there is no
 * annotation, and calling the matching setter. When writing JSON it reads the getters back under
 * those same keys. Each getter and setter only reads or assigns its own field, with no checks,
 * conversion or links between fields, so there is no required call order and a new instance starts
 * with every field null. It defines no equals or hashCode, so two instances holding identical text
 * compare unequal.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Hotel record bound to JSON by Jackson. Every value, including coordinates, prices, scores and
 * times, is kept as the string the server sent, so callers must parse it themselves and allow for
 * null or non-numeric text. It implements Serializable without a serialVersionUID, so the default
 * id comes from the class shape. Adding, removing or retyping a field makes earlier serialized
 * copies fail to read back.
 */
public class HotelDetail implements Serializable {
    /**
     * These three fields have no annotation, so Jackson uses the field names themselves as JSON
     * keys. Renaming any of them changes the key.
     */
    private String description;
    private String surroundings;
    private String landmarks;
    /**
     * Each annotation fixes the JSON key apart from the Java name, so a field can be renamed as
     * long as its getter and setter are renamed with it and the key string is left as it is.
     */
    @JsonProperty("airport_pickup_service")
    private String airportPickupService;
    @JsonProperty("appearance_pic_url")
    private String appearancePicUrl;
    @JsonProperty("business_district_code")
    private String businessDistrictCode;
    @JsonProperty("business_district_name")
    private String businessDistrictName;
    /**
     * Check-in and check-out times are separate, unvalidated text values, so comparing them or
     * doing time arithmetic means parsing both first.
     */
    @JsonProperty("check_in_time")
    private String checkInTime;
    @JsonProperty("check_out_time")
    private String checkOutTime;
    @JsonProperty("chn_address")
    private String chnAddress;
    @JsonProperty("city_code")
    private String cityCode;
    @JsonProperty("city_name")
    private String cityName;
    /**
     * The score is text, so sorting hotels by it needs parsing: as strings "9.5" sorts after
     * "10.0", because '9' compares above '1'.
     */
    @JsonProperty("comment_score")
    private String commentScore;
    @JsonProperty("conference_amenities")
    private String conferenceAmenities;
    @JsonProperty("create_time")
    private String createTime;
    @JsonProperty("dining_amenities")
    private String diningAmenities;
    /**
     * The key repeats the field name, which keeps the JSON key as "distance" even if the field is
     * renamed.
     */
    @JsonProperty("distance")
    private String distance;
    @JsonProperty("district_code")
    private String districtCode;
    @JsonProperty("district_name")
    private String districtName;
    @JsonProperty("eng_address")
    private String engAddress;
    @JsonProperty("fitment_date")
    private String fitmentDate;
    @JsonProperty("foreign_info")
    private String foreignInfo;
    @JsonProperty("free_service")
    private String freeService;
    @JsonProperty("hotel_chn_name")
    private String hotelChnName;
    @JsonProperty("hotel_eng_name")
    private String hotelEngName;
    /**
     * The id is text, so lookups must compare with equals rather than ==, since equal ids from
     * separate parses may be distinct String objects.
     */
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("hotel_introduce")
    private String hotelIntroduce;
    /**
     * hotelStar, hotelStarDesc and starRate are independent fields, and setting one never updates
     * the others, so code showing a star level should read from one source consistently.
     */
    @JsonProperty("hotel_star")
    private String hotelStar;
    @JsonProperty("hotel_star_desc")
    private String hotelStarDesc;
    /**
     * Latitude and longitude are separate strings. Double.parseDouble throws NumberFormatException
     * on bad text and NullPointerException on null, so callers building a coordinate must handle
     * either field being absent or unparsable.
     */
    @JsonProperty("latitude")
    private String latitude;
    @JsonProperty("layer_high")
    private String layerHigh;
    @JsonProperty("longitude")
    private String longitude;
    /**
     * As with the score, numeric order needs parsing: compared as strings, "95" comes after "100".
     */
    @JsonProperty("min_price")
    private String minPrice;
    @JsonProperty("no_smoking_floor")
    private String noSmokingFloor;
    /**
     * The field, getter and setter share one spelling, which differs from the key. Jackson links
     * the annotation to the accessors through that shared name, so rename all three together and
     * keep the key string as it is.
     */
    @JsonProperty("other_fixture")
    private String otherFixeture;
    @JsonProperty("parent_hotel_group")
    private String parentHotelGroup;
    @JsonProperty("plate_id")
    private String plateId;
    /**
     * The key is the same text as the field name; changing the key string would leave this field
     * null on every parse of existing data.
     */
    @JsonProperty("pracice_date")
    private String praciceDate;
    @JsonProperty("recreation_amenities")
    private String recreationAmenities;
    @JsonProperty("room_amount")
    private String roomAmount;
    @JsonProperty("room_fixture")
    private String roomFixture;
    @JsonProperty("service_fixture")
    private String serviceFixture;
    @JsonProperty("star_rate")
    private String starRate;
    @JsonProperty("telephone")
    private String telephone;
    @JsonProperty("traffic_info")
    private String trafficInfo;
    @JsonProperty("update_time")
    private String updateTime;
    @JsonProperty("web_site_url")
    private String webSiteUrl;

    /**
     * Jackson links each getter to its annotated field through the shared name, so serialization
     * writes airport_pickup_service and not airportPickupService. Renaming a getter without its
     * field would emit a second property named after the getter.
     */
    public String getAirportPickupService() {
        return airportPickupService;
    }

    public String getAppearancePicUrl() {
        return appearancePicUrl;
    }

    public String getBusinessDistrictCode() {
        return businessDistrictCode;
    }

    public String getBusinessDistrictName() {
        return businessDistrictName;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public String getChnAddress() {
        return chnAddress;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getConferenceAmenities() {
        return conferenceAmenities;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDiningAmenities() {
        return diningAmenities;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEngAddress() {
        return engAddress;
    }

    public String getFitmentDate() {
        return fitmentDate;
    }

    public String getForeignInfo() {
        return foreignInfo;
    }

    public String getFreeService() {
        return freeService;
    }

    public String getHotelChnName() {
        return hotelChnName;
    }

    public String getHotelEngName() {
        return hotelEngName;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelIntroduce() {
        return hotelIntroduce;
    }

    public String getHotelStar() {
        return hotelStar;
    }

    public String getHotelStarDesc() {
        return hotelStarDesc;
    }

    public String getLandmarks() {
        return landmarks;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLayerHigh() {
        return layerHigh;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getNoSmokingFloor() {
        return noSmokingFloor;
    }

    public String getOtherFixeture() {
        return otherFixeture;
    }

    public String getParentHotelGroup() {
        return parentHotelGroup;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getPraciceDate() {
        return praciceDate;
    }

    public String getRecreationAmenities() {
        return recreationAmenities;
    }

    public String getRoomAmount() {
        return roomAmount;
    }

    public String getRoomFixture() {
        return roomFixture;
    }

    public String getServiceFixture() {
        return serviceFixture;
    }

    public String getStarRate() {
        return starRate;
    }

    public String getSurroundings() {
        return surroundings;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTrafficInfo() {
        return trafficInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWebSiteUrl() {
        return webSiteUrl;
    }

    /**
     * During reading, a key present with JSON null passes null to this setter. A missing key
     * leaves the setter uncalled and the field at its prior value, which is null on a fresh
     * instance.
     */
    public void setAirportPickupService(String airportPickupService) {
        this.airportPickupService = airportPickupService;
    }

    public void setAppearancePicUrl(String appearancePicUrl) {
        this.appearancePicUrl = appearancePicUrl;
    }

    public void setBusinessDistrictCode(String businessDistrictCode) {
        this.businessDistrictCode = businessDistrictCode;
    }

    public void setBusinessDistrictName(String businessDistrictName) {
        this.businessDistrictName = businessDistrictName;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }

    public void setChnAddress(String chnAddress) {
        this.chnAddress = chnAddress;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setConferenceAmenities(String conferenceAmenities) {
        this.conferenceAmenities = conferenceAmenities;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiningAmenities(String diningAmenities) {
        this.diningAmenities = diningAmenities;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEngAddress(String engAddress) {
        this.engAddress = engAddress;
    }

    public void setFitmentDate(String fitmentDate) {
        this.fitmentDate = fitmentDate;
    }

    public void setForeignInfo(String foreignInfo) {
        this.foreignInfo = foreignInfo;
    }

    public void setFreeService(String freeService) {
        this.freeService = freeService;
    }

    public void setHotelChnName(String hotelChnName) {
        this.hotelChnName = hotelChnName;
    }

    public void setHotelEngName(String hotelEngName) {
        this.hotelEngName = hotelEngName;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelIntroduce(String hotelIntroduce) {
        this.hotelIntroduce = hotelIntroduce;
    }

    public void setHotelStar(String hotelStar) {
        this.hotelStar = hotelStar;
    }

    public void setHotelStarDesc(String hotelStarDesc) {
        this.hotelStarDesc = hotelStarDesc;
    }

    public void setLandmarks(String landmarks) {
        this.landmarks = landmarks;
    }

    /**
     * setLatitude and setLongitude are separate calls, so between them an instance can hold a new
     * latitude with an old longitude; update both before handing the object on.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLayerHigh(String layerHigh) {
        this.layerHigh = layerHigh;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Any text is accepted here, including empty or non-numeric strings, because nothing validates
     * it.
     */
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setNoSmokingFloor(String noSmokingFloor) {
        this.noSmokingFloor = noSmokingFloor;
    }

    public void setOtherFixeture(String otherFixeture) {
        this.otherFixeture = otherFixeture;
    }

    public void setParentHotelGroup(String parentHotelGroup) {
        this.parentHotelGroup = parentHotelGroup;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setPraciceDate(String praciceDate) {
        this.praciceDate = praciceDate;
    }

    public void setRecreationAmenities(String recreationAmenities) {
        this.recreationAmenities = recreationAmenities;
    }

    public void setRoomAmount(String roomAmount) {
        this.roomAmount = roomAmount;
    }

    public void setRoomFixture(String roomFixture) {
        this.roomFixture = roomFixture;
    }

    public void setServiceFixture(String serviceFixture) {
        this.serviceFixture = serviceFixture;
    }

    public void setStarRate(String starRate) {
        this.starRate = starRate;
    }

    public void setSurroundings(String surroundings) {
        this.surroundings = surroundings;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTrafficInfo(String trafficInfo) {
        this.trafficInfo = trafficInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the text as given without checking its form, so anything opening it as a link must
     * handle malformed values.
     */
    public void setWebSiteUrl(String webSiteUrl) {
        this.webSiteUrl = webSiteUrl;
    }
}
