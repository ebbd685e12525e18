/*
 * Holds one login session's details as thirteen strings, with a getter and setter for each field.
 * They cover identity, token, device, network origin, and the start, activity and end times.
 * Nothing is parsed or validated, and every field stays null until its setter runs.
 */
package com.model;

public class SessionModelClass {
    /**
     * Timestamps and the active flag are text, so any ordering or true/false test must use
     * whatever string format the code that sets them chose.
     */
    private String Session_Id,User_Id,Login_Token,Device_Type,Device_Id,Login_Ip,User_Agent,Session_Start_Timestamp,Last_Activity,Is_Active,Session_End_Timestamp,Session_End_Reason,device_name;

    /**
     * Unlike the other fields, device_name is lowercase, and its accessors follow that spelling
     * exactly.
     */
    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getSession_Id() {
        return Session_Id;
    }

    /**
     * The parameter differs from the field only in letter case, which keeps this assignment aimed
     * at the field; giving it the field's exact name would assign the parameter to itself.
     */
    public void setSession_Id(String session_Id) {
        Session_Id = session_Id;
    }

    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        User_Id = user_Id;
    }

    public String getLogin_Token() {
        return Login_Token;
    }

    public void setLogin_Token(String login_Token) {
        Login_Token = login_Token;
    }

    public String getDevice_Type() {
        return Device_Type;
    }

    public void setDevice_Type(String device_Type) {
        Device_Type = device_Type;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }

    public String getLogin_Ip() {
        return Login_Ip;
    }

    public void setLogin_Ip(String login_Ip) {
        Login_Ip = login_Ip;
    }

    public String getUser_Agent() {
        return User_Agent;
    }

    public void setUser_Agent(String user_Agent) {
        User_Agent = user_Agent;
    }

    public String getSession_Start_Timestamp() {
        return Session_Start_Timestamp;
    }

    public void setSession_Start_Timestamp(String session_Start_Timestamp) {
        Session_Start_Timestamp = session_Start_Timestamp;
    }

    public String getLast_Activity() {
        return Last_Activity;
    }

    public void setLast_Activity(String last_Activity) {
        Last_Activity = last_Activity;
    }

    public String getIs_Active() {
        return Is_Active;
    }

    public void setIs_Active(String is_Active) {
        Is_Active = is_Active;
    }

    public String getSession_End_Timestamp() {
        return Session_End_Timestamp;
    }

    public void setSession_End_Timestamp(String session_End_Timestamp) {
        Session_End_Timestamp = session_End_Timestamp;
    }

    public String getSession_End_Reason() {
        return Session_End_Reason;
    }

    public void setSession_End_Reason(String session_End_Reason) {
        Session_End_Reason = session_End_Reason;
    }
}
