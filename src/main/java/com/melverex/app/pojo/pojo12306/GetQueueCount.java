package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of getQueueCount: count is the queue length, ticket the tickets left, op_2 "true" when the
 * queue is longer than the tickets left.
 */
public class GetQueueCount {
    public String count;
    public String ticket;
    @JsonProperty("op_2")
    public String op2;

    public String getCount() {
        return count;
    }

    public String getOp2() {
        return op2;
    }

    public String getTicket() {
        return ticket;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOp2(String op2) {
        this.op2 = op2;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
