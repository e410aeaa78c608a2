/*
 * Holds one refund request record as plain string properties so that Jackson can read and write it
 * as JSON. Keys default to snake_case through the class-level naming strategy. Fields with an
 * explicit @JsonProperty name keep that exact key, including its camel-case parts. Every amount,
 * id, status and time is kept as text, so any sum, comparison or date handling must parse the
 * values first. The accessors only read or assign a field, so no call order is required.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class OrderRepair {
    // 真实退款金额
    @JsonProperty("real_repair_total_Price")
    public String realRepairTotalPrice;
    // 交易流水号
    public String payNumber;
    // 票价
    public String ticketPrice;
    // 退票服务费
    public String procedureFee;
    // 其他服务费
    public String extFee;
    // 操作费
    public String serviceFee;
    // 合计服务费
    public String transactionFee;
    // 订单子表id
    public String orderChildId ;
    //  退票申请单 实体id
    public String id;
    // 主订单 订单号
    public String orderId;
    /**
     * None of these fields has an explicit name, so they bind to keys such as repair_category,
     * repair_status, child_type and repair_reason. A key missing from the input leaves its field
     * null.
     */
    public String repairCategory;
    public String repairStatus ;
    public String repairsStatusCode;
    public String childType;
    /**
     * A single-word name stays unchanged under snake_case, so this field binds to the key agent,
     * just as extension binds to extension.
     */
    public String  agent;
    public String repairReason;
    public String extension;


    // 退票失败原因
    public String repairReject;
    /**
     * Like the fields above, these take snake_case keys: repairProof reads repair_proof,
     * repairUserLog reads repair_user_log and repairDel reads repair_del.
     */
    public String  repairProof;
    public String repairPeople;
    public String  repairUserLog;
    public String repairDel;
    public String  repairFlag;

    /**
     * The explicit name keeps its camel-case tail, so the input key must be repair_createTime
     * exactly. A key spelled repair_create_time would not fill this field.
     */
    @JsonProperty("repair_createTime")
    public String repairCreateTime;
    // 提交人id
    @JsonProperty("repair_createBy")
    public String repairCreateBy;

    // 审核人
    @JsonProperty("repair_auditBy")
    public String repairAuditBy;
    //  支付流水号
    @JsonProperty("repair_tradeNo")
    public String repairTradeNo;
    //  本次退款总金额
    @JsonProperty("repair_total_Price")
    public String repairTotalPrice;
    /**
     * The same literal-key rule applies here: only repair_modifyTime fills this field, and output
     * writes that same key.
     */
    @JsonProperty("repair_modifyTime")
    public String repairModifyTime;
    /**
     * This field has no explicit name and binds to repair_id. It is separate from id, which binds
     * to the key id.
     */
    public String repairId;


    public String getAgent() {
        return agent;
    }

    public String getChildType() {
        return childType;
    }

    public String getExtFee() {
        return extFee;
    }

    public String getExtension() {
        return extension;
    }

    public String getId() {
        return id;
    }

    public String getOrderChildId() {
        return orderChildId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public String getProcedureFee() {
        return procedureFee;
    }

    /**
     * Jackson links this getter to the annotated field by property name. Serialization therefore
     * writes real_repair_total_Price rather than a snake_case key.
     */
    public String getRealRepairTotalPrice() {
        return realRepairTotalPrice;
    }

    public String getRepairAuditBy() {
        return repairAuditBy;
    }

    public String getRepairCategory() {
        return repairCategory;
    }

    public String getRepairCreateBy() {
        return repairCreateBy;
    }

    public String getRepairCreateTime() {
        return repairCreateTime;
    }

    public String getRepairDel() {
        return repairDel;
    }

    public String getRepairFlag() {
        return repairFlag;
    }

    public String getRepairId() {
        return repairId;
    }

    public String getRepairModifyTime() {
        return repairModifyTime;
    }

    public String getRepairPeople() {
        return repairPeople;
    }

    public String getRepairProof() {
        return repairProof;
    }

    public String getRepairReason() {
        return repairReason;
    }

    public String getRepairReject() {
        return repairReject;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    /**
     * This getter shares its property with the field annotated repair_total_Price, so both reading
     * and writing use that mixed-case key.
     */
    public String getRepairTotalPrice() {
        return repairTotalPrice;
    }

    public String getRepairTradeNo() {
        return repairTradeNo;
    }

    public String getRepairUserLog() {
        return repairUserLog;
    }

    /**
     * The plural Repairs in the accessor name matches the field, so the property and key are
     * repairs_status_code, not repair_status_code.
     */
    public String getRepairsStatusCode() {
        return repairsStatusCode;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    /**
     * transactionId is declared after all the accessors, but member order does not affect binding.
     * Its key is transaction_id.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setExtFee(String extFee) {
        this.extFee = extFee;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderChildId(String orderChildId) {
        this.orderChildId = orderChildId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public void setProcedureFee(String procedureFee) {
        this.procedureFee = procedureFee;
    }

    public void setRealRepairTotalPrice(String realRepairTotalPrice) {
        this.realRepairTotalPrice = realRepairTotalPrice;
    }

    public void setRepairAuditBy(String repairAuditBy) {
        this.repairAuditBy = repairAuditBy;
    }

    public void setRepairCategory(String repairCategory) {
        this.repairCategory = repairCategory;
    }

    public void setRepairCreateBy(String repairCreateBy) {
        this.repairCreateBy = repairCreateBy;
    }

    public void setRepairCreateTime(String repairCreateTime) {
        this.repairCreateTime = repairCreateTime;
    }

    public void setRepairDel(String repairDel) {
        this.repairDel = repairDel;
    }

    public void setRepairFlag(String repairFlag) {
        this.repairFlag = repairFlag;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public void setRepairModifyTime(String repairModifyTime) {
        this.repairModifyTime = repairModifyTime;
    }

    public void setRepairPeople(String repairPeople) {
        this.repairPeople = repairPeople;
    }

    public void setRepairProof(String repairProof) {
        this.repairProof = repairProof;
    }

    public void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public void setRepairReject(String repairReject) {
        this.repairReject = repairReject;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public void setRepairTotalPrice(String repairTotalPrice) {
        this.repairTotalPrice = repairTotalPrice;
    }

    public void setRepairTradeNo(String repairTradeNo) {
        this.repairTradeNo = repairTradeNo;
    }

    public void setRepairUserLog(String repairUserLog) {
        this.repairUserLog = repairUserLog;
    }

    public void setRepairsStatusCode(String repairsStatusCode) {
        this.repairsStatusCode = repairsStatusCode;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String transactionId;
}
