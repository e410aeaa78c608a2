/*
 * Describes one order record as Jackson reads it: mostly string flags and page-formatted text,
 * several string lists, numeric totals and a nested list of Ticket. The snake-case strategy on the
 * class maps each unannotated field to a lower-case underscored key, while the three @JsonProperty
 * fields keep their literal camel-case names. No method computes or checks anything. Getters
 * return the held list references and setters store the given ones, so a change made through a
 * returned list shows up in this object.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Examples of the mapping: startTrainDatePage is read from start_train_date_page, ticketTotalnum
 * from ticket_totalnum and sequenceNo from sequence_no.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderDB {
    /**
     * Passenger names arrive as a list, not a single string, and stay null if the key is missing.
     */
    public List<String> arrayPasserNamePage;
    public String arriveTimePage;
    /**
     * The explicit key canOffLinePay bypasses the strategy; without the annotation it would be
     * looked up as can_off_line_pay.
     */
    @JsonProperty("canOffLinePay")
    public String canOffLinePay;
    /**
     * The flag fields are strings, not booleans, so callers compare them against whatever values
     * the response carries.
     */
    public String cancelFlag;
    public String comeGoTravellerOrderPage;
    public String confirmFlag;
    /**
     * Departure and arrival station names are separate lists, and nothing here ties their lengths
     * together.
     */
    public List<String> fromStationNamePage;
    public String ifDeliver;
    public String ifShowResigningInfo;
    public String insureQueryNo;
    /**
     * Pinned to isNeedSendMailAndMsg instead of the strategy's is_need_send_mail_and_msg.
     */
    @JsonProperty("isNeedSendMailAndMsg")
    public String isNeedSendMailAndMsg;
    /**
     * Kept as the raw response string; no date parsing happens in this class.
     */
    public String orderDate;
    public String payFlag;
    public String payResignFlag;
    public String printEticketFlag;
    /**
     * A primitive int, so an absent key leaves it at 0 rather than null. The key is fixed as
     * recordCount.
     */
    @JsonProperty("recordCount")
    public int recordCount;
    public String reserveFlagQuery;
    public String resignFlag;
    public String returnFlag;
    public String sequenceNo;
    public String startTimePage;
    public String startTrainDatePage;
    /**
     * ticketPriceAll is a float while ticketTotalPricePage is a string; the two are stored
     * independently and nothing here keeps them consistent.
     */
    public float ticketPriceAll;
    public String ticketTotalPricePage;
    /**
     * Because this is a primitive int, a missing ticket_totalnum reads as 0. It is not derived
     * from the size of tickets.
     */
    public int ticketTotalnum;
    /**
     * The class-level naming strategy covers only OrderDB's own properties, not the fields inside
     * each Ticket.
     */
    public List<Ticket> tickets;
    public List<String> toStationNamePage;
    public String trainCodePage;

    public List<String> getArrayPasserNamePage() {
        return arrayPasserNamePage;
    }

    public String getArriveTimePage() {
        return arriveTimePage;
    }

    public String getCanOffLinePay() {
        return canOffLinePay;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public String getComeGoTravellerOrderPage() {
        return comeGoTravellerOrderPage;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public List<String> getFromStationNamePage() {
        return fromStationNamePage;
    }

    public String getIfDeliver() {
        return ifDeliver;
    }

    public String getIfShowResigningInfo() {
        return ifShowResigningInfo;
    }

    public String getInsureQueryNo() {
        return insureQueryNo;
    }

    public String getIsNeedSendMailAndMsg() {
        return isNeedSendMailAndMsg;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getPayResignFlag() {
        return payResignFlag;
    }

    public String getPrintEticketFlag() {
        return printEticketFlag;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getReserveFlagQuery() {
        return reserveFlagQuery;
    }

    public String getResignFlag() {
        return resignFlag;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getStartTimePage() {
        return startTimePage;
    }

    public String getStartTrainDatePage() {
        return startTrainDatePage;
    }

    /**
     * Returns the float exactly as stored, with no rounding applied.
     */
    public float getTicketPriceAll() {
        return ticketPriceAll;
    }

    public String getTicketTotalPricePage() {
        return ticketTotalPricePage;
    }

    public int getTicketTotalnum() {
        return ticketTotalnum;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public List<String> getToStationNamePage() {
        return toStationNamePage;
    }

    public String getTrainCodePage() {
        return trainCodePage;
    }

    public void setArrayPasserNamePage(List<String> arrayPasserNamePage) {
        this.arrayPasserNamePage = arrayPasserNamePage;
    }

    public void setArriveTimePage(String arriveTimePage) {
        this.arriveTimePage = arriveTimePage;
    }

    public void setCanOffLinePay(String canOffLinePay) {
        this.canOffLinePay = canOffLinePay;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void setComeGoTravellerOrderPage(String comeGoTravellerOrderPage) {
        this.comeGoTravellerOrderPage = comeGoTravellerOrderPage;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setFromStationNamePage(List<String> fromStationNamePage) {
        this.fromStationNamePage = fromStationNamePage;
    }

    public void setIfDeliver(String ifDeliver) {
        this.ifDeliver = ifDeliver;
    }

    public void setIfShowResigningInfo(String ifShowResigningInfo) {
        this.ifShowResigningInfo = ifShowResigningInfo;
    }

    public void setInsureQueryNo(String insureQueryNo) {
        this.insureQueryNo = insureQueryNo;
    }

    public void setIsNeedSendMailAndMsg(String isNeedSendMailAndMsg) {
        this.isNeedSendMailAndMsg = isNeedSendMailAndMsg;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setPayResignFlag(String payResignFlag) {
        this.payResignFlag = payResignFlag;
    }

    public void setPrintEticketFlag(String printEticketFlag) {
        this.printEticketFlag = printEticketFlag;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setReserveFlagQuery(String reserveFlagQuery) {
        this.reserveFlagQuery = reserveFlagQuery;
    }

    public void setResignFlag(String resignFlag) {
        this.resignFlag = resignFlag;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setStartTimePage(String startTimePage) {
        this.startTimePage = startTimePage;
    }

    public void setStartTrainDatePage(String startTrainDatePage) {
        this.startTrainDatePage = startTrainDatePage;
    }

    public void setTicketPriceAll(float ticketPriceAll) {
        this.ticketPriceAll = ticketPriceAll;
    }

    public void setTicketTotalPricePage(String ticketTotalPricePage) {
        this.ticketTotalPricePage = ticketTotalPricePage;
    }

    public void setTicketTotalnum(int ticketTotalnum) {
        this.ticketTotalnum = ticketTotalnum;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public void setToStationNamePage(List<String> toStationNamePage) {
        this.toStationNamePage = toStationNamePage;
    }

    public void setTrainCodePage(String trainCodePage) {
        this.trainCodePage = trainCodePage;
    }
}
