/*
 * General request body with login-style fields plus a nested role list. Under Gson's default
 * settings, any String left null is left out of the JSON.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 接口请求
 */
public class BaseRequestBean {
    @SerializedName("code")
    public String code;
    @SerializedName("id")
    public String id;
    @SerializedName("password")
    public String password;
    @SerializedName("phone")
    public String phone;
    /**
     * Each role holds its own permission list, giving a two-level tree of roles and permissions.
     */
    @SerializedName("roles")
    public List<RolesDTO> roles;
    @SerializedName("recommend")
    public String recommend;

    @SerializedName("command")
    public String command;
    @SerializedName("userName")
    public String userName;

    /**
     * Builds a one-line description; roles prints through the list's toString, which shows each
     * RolesDTO in its default Object form because RolesDTO has no toString.
     */
    @Override
    public String toString() {
        return "BaseRequestBean{" +
                "code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", password='" + password + '\'' +
                ", roles=" + roles +
                ", recommend=" + recommend +
                ", userName='" + userName + '\'' +
                '}';
    }

    public static class RolesDTO {
        @SerializedName("id")
        public String id;// 身份id
        @SerializedName("roleName")
        public String roleName;// 身份名称
        @SerializedName("permissions")
        public List<PermissionsDTO> permissions; //权限

        public static class PermissionsDTO {
            @SerializedName("id")
            public String id;// 权限id
            @SerializedName("permissionsName")
            public String permissionsName;// 权限名称
        }
    }

}
